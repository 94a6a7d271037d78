/*
 * Writes one HeadersInfo onto a panel. Its straightness-curvature value and description go into
 * two text views, and the panel is shown only when the info reports that value as unsatisfactory.
 * setHeadersInfo and invalidateAll mark the binding dirty and request a rebind. The later
 * executeBindings pass reads the stored info once and updates all three views together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ids.Ids;

import com.valletia.pricemagistrate.model.boiler.HeadersInfo;

/**
 * Binds one HeadersInfo to a label/value panel. Bit 0x1 marks the variable as changed. Bit 0x2 is
 * set only by invalidateAll, to force a full rebind.
 */
public final class HeadersInfoBindingImpl extends HeadersBinding {

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public HeadersInfoBindingImpl(DataBindingComponent component, View view) {
        // Uses four binding slots with no includes and no id-only views, so mapBindings fills them
        // from the layout's binding tags alone.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private HeadersInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order is llInfo 0, tvLabel 1, llPanel 2 and tvValue 3.
        super(component, view, (LinearLayout) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        llInfo.setTag(null);
        llPanel.setTag(null);
        tvLabel.setTag(null);
        tvValue.setTag(null);
        view.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setHeadersInfo(HeadersInfo headersInfo) {
        // The field is written before the flag is set, so the pass that the flag triggers sees the
        // new info.
        this.headersInfo = headersInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a set that arrives
            // during this pass marks the binding dirty again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        var headersInfo = this.headersInfo;
        String str = null;
        String straightnessCurvatureDescription = null;
        boolean isStraightnessCurvatureUnsatisfactory = false;
        var visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null info both strings stay null and the flag stays false, so the panel ends
            // up hidden and both texts are cleared.
            if (headersInfo != null) {
                straightnessCurvatureDescription = headersInfo.getStraightnessCurvatureDescription();
                isStraightnessCurvatureUnsatisfactory = headersInfo.isStraightnessCurvatureUnsatisfactory();
                str = headersInfo.getStraightnessCurvature();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isStraightnessCurvatureUnsatisfactory ? 8L : 4L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE. An unsatisfactory reading shows llPanel;
            // anything else removes it from layout.
            visibility = isStraightnessCurvatureUnsatisfactory ? 0 : 8;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            llPanel.setVisibility(visibility);
            TextViewBindingAdapter.setText(tvLabel, str);
            TextViewBindingAdapter.setText(tvValue, straightnessCurvatureDescription);
        }
    }
}
