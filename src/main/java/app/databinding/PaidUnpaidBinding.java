/*
 * Binds a layout whose ScrollView root holds a paid and an unpaid section, locating three views
 * and passing the two sections to PaidUnpaidBaseBinding. Nothing is bound to expressions, so the
 * dirty flag only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

public final class PaidUnpaidBinding extends app.databinding.PaidUnpaidBaseBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPaid, 1);
        sViewsWithIds.put(R.id.llUnpaid, 2);
    }

    public long mDirtyFlags = -1L;

    public PaidUnpaidBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, llPaid at 1 and llUnpaid at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PaidUnpaidBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes paidLayout and slot 2 unpaidLayout; the root cast must succeed as a
        // ScrollView, or construction fails.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
