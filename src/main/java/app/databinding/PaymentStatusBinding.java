/*
 * Binds a layout with a ScrollView root and three sections, llGeneratePSID, llPaid and llUnpaid,
 * handing them in that order to ThreeSectionBindingBase. It binds no expressions, so its flags
 * only mark a rebind as pending until executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

public final class PaymentStatusBinding extends app.databinding.ThreeSectionBindingBase   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llGeneratePSID, 1);
        sViewsWithIds.put(R.id.llPaid, 2);
        sViewsWithIds.put(R.id.llUnpaid, 3);
    }

    public long mDirtyFlags = -1L;

    public PaymentStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three section ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PaymentStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the section order follows the slot numbers.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3]);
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
        // The only work of a rebind is marking the binding clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
