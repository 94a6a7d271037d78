/*
 * Binds the complaints screen by locating six views, the root plus five ids, and passing four of
 * them to RecyclerBindingBase. No expressions are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletia.pricemagistrate.R;

public final class ComplaintsBinding extends app.databinding.RecyclerBindingBase   {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.complaint_txt, 3);
        sViewsWithIds.put(R.id.total_complaints, 4);
        sViewsWithIds.put(R.id.rcv_complaint, 5);
    }

    /**
     * -1 sets all bits, so the binding counts as pending before invalidateAll narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public ComplaintsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ComplaintsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView at slot 5 is passed before the total count at slot 4, matching the base
        // constructor's order rather than the slot numbers.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3],
                (RecyclerView) bindings[5], (TextView) bindings[4]);
        Toolbar toolbar = (Toolbar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view
        root.setTag(r0.a_2.dataBinding, this);
        invalidateAll();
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
            // 1 is the only bit this binding uses; any nonzero value counts as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to views, so a rebind just marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
