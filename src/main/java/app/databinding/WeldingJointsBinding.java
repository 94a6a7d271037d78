/*
 * Binds a welding joints form whose root LinearLayout includes two reason_tv_layout blocks, and
 * keeps those two nested bindings in step with its own. invalidateAll marks this binding and both
 * includes dirty. executeBindings clears its own flag and runs both includes. hasPendingBindings
 * is true while any of the three has work pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

public final class WeldingJointsBinding extends SpinnerFormBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // There are eight slots: the root LinearLayout at 0, the two includes at 1 and 2 (both
        // inflating the same reason_tv_layout), and the id-located views at 3 to 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"reason_tv_layout", "reason_tv_layout"},
                        new int[]{1, 2},
                        new int[]{R.layout.reason_tv_layout, R.layout.reason_tv_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerWeldingJoints, 3);
        sViewsWithIds.put(R.id.llWeldingJointsDescription, 4);
        sViewsWithIds.put(R.id.edtWeldingJointsDescription, 5);
        // Example: spinnerFlueFireboxCirculatory fills slot 6 and
        // spinnerFuelFireBoxPhysicalCondition slot 7. The constructor passes them in that order,
        // ahead of slot 3, spinnerWeldingJoints.
        sViewsWithIds.put(R.id.spinnerFlueFireboxCirculatory, 6);
        sViewsWithIds.put(R.id.spinnerFuelFireBoxPhysicalCondition, 7);
    }

    public WeldingJointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and shared by the base constructor and the setup below.
    private WeldingJointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.EditText) bindings[5]
                , (ReasonTvLayoutBinding) bindings[1]
                , (ReasonTvLayoutBinding) bindings[2]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (android.widget.Spinner) bindings[6]
                , (android.widget.Spinner) bindings[7]
                , (android.widget.Spinner) bindings[3]
        );
        // Each include present in the layout is linked back to this binding through setContainedBinding.
        if (this.first != null) {
            setContainedBinding(this.first);
        }
        if (this.second != null) {
            setContainedBinding(this.second);
        }
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The two includes run outside the lock, first before second.
        executeBindingsOn(this.first);
        executeBindingsOn(this.second);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This short-circuits: second is asked only when neither this binding nor first has
        // pending work.
        if (this.first.hasPendingBindings()) {
            return true;
        }
        if (this.second.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit in use. Both includes get invalidateAll as well before requestRebind runs.
            mDirtyFlags = 0x4L;
        }
        this.first.invalidateAll();
        this.second.invalidateAll();
        requestRebind();
    }
}
