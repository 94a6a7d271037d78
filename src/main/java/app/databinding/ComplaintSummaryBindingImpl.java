/*
 * Builds the summary binding from the root view. The id table gives each named view a slot,
 * mapBindings fills an 11-entry array, and the constructor passes the date, panel and count views
 * to the parent. The layout binds no expressions, so the dirty flag only records whether a refresh
 * is pending and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

import app.resources.ids.Ids;

public final class ComplaintSummaryBindingImpl extends ComplaintSummaryBinding {
    public long mDirtyFlags;

    public static final SparseIntArray viewIdMap;
    private static final int ROOT_INDEX = 0;

    static {
        // The toolbar takes slot 1 and the rest take slots 2 to 10; slot 0 is the root, which
        // makes 11 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.from_date, 2);
        viewIdMap.put(R.id.to_date, 3);
        viewIdMap.put(R.id.search_date, 4);
        viewIdMap.put(R.id.layout_total_complaints, 5);
        viewIdMap.put(R.id.total_complaints, 6);
        viewIdMap.put(R.id.layout_resolved_complaint, 7);
        viewIdMap.put(R.id.total_resolved, 8);
        viewIdMap.put(R.id.layout_pending_complaint, 9);
        viewIdMap.put(R.id.total_pending, 10);
    }

    public ComplaintSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ComplaintSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 9 holds layout_pending_complaint and becomes layoutPendingComplaint,
        // while slot 10 holds total_pending and becomes totalPending.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[8]);
        mDirtyFlags = -1L;
        // The root must be a LinearLayout or this cast throws ClassCastException; its tag is
        // cleared once it has been captured.
        LinearLayout rootLayout = (LinearLayout) bindings[ROOT_INDEX];
        rootLayout.setTag(null);
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 keeps hasPendingBindings true until the scheduled executeBindings
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
