/*
 * Writes one HousKeepingInfo onto a row of two text views and hides the first text view when the
 * info is not marked unsatisfactory. The setter and invalidateAll only mark bits and request a
 * rebind. executeBindings then reads the stored info in one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ids.Ids;

import com.valletia.pricemagistrate.model.boiler.HousKeepingInfo;

/**
 * Binds one HousKeepingInfo. Bit 1 marks the variable as changed. Bit 2 is set only by invalidateAll, for a
 * full rebind.
 */
public final class HousKeepingInfoBindingImpl extends HousKeepingInfoBinding {
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 2.
     */
    public long dirtyFlags = -1L;

    public HousKeepingInfoBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private HousKeepingInfoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 2 is nameText and slot 1 is valueText.
        super(component, root, (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        rootLayout.setTag(null);
        nameText.setTag(null);
        valueText.setTag(null);
        root.setTag(Ids.dataBinding, this);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setHousKeepingInfo(HousKeepingInfo info) {
        // Stored before the flag is set, so the scheduled pass reads the new info. notifyChange
        // then tells property listeners.
        this.housKeepingInfo = info;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and cleared under the lock, so a change during the pass schedules a fresh one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        HousKeepingInfo info = housKeepingInfo;
        String name = null;
        String value = null;
        boolean hasValue = false;
        int visibility = 0;

        if ((flags & 3L) != 0L) {
            // A null info leaves both strings null and hasValue false, which hides nameText and
            // clears both texts.
            if (info != null) {
                name = info.getHouseKeeping();
                hasValue = info.isHouseKeepingUnsatisfactory();
                value = info.getAnyOther();
            }
            if ((flags & 3L) != 0L) {
                flags = hasValue ? flags | 8L : flags | 4L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            visibility = hasValue ? 0 : 8;
        }

        if ((flags & 3L) != 0L) {
            nameText.setVisibility(visibility);
            TextViewBindingAdapter.setText(nameText, value);
            TextViewBindingAdapter.setText(valueText, name);
        }
    }
}
