/*
 * Binds a form of six spinners, two text views and five copies of the reason_tv_layout include,
 * each held as a CommentFieldBinding. The binding has no data expressions of its own:
 * executeBindings only clears its flag and flushes each included binding. hasPendingBindings and
 * invalidateAll likewise forward to all five children after checking or setting the parent's flag.
 * The constructor registers the children before invalidateAll, so the first pass reaches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FuelSpinnersBinding extends SpinnerFormBaseBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Sized to the 14 view slots; setIncludes places the five included layouts inside slot 0,
        // the root LinearLayout, at slots 1 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"reason_tv_layout", "reason_tv_layout", "reason_tv_layout", "reason_tv_layout", "reason_tv_layout"}, new int[] {1, 2, 3, 4, 5}, new int[] {com.valletia.pricemagistrate.R.layout.reason_tv_layout, com.valletia.pricemagistrate.R.layout.reason_tv_layout, com.valletia.pricemagistrate.R.layout.reason_tv_layout, com.valletia.pricemagistrate.R.layout.reason_tv_layout, com.valletia.pricemagistrate.R.layout.reason_tv_layout});
        // The spinners and text views at slots 6 to 13 are found by resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.spinnerFuel, 6);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.spinnerEmissionControl, 7);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.spinnerTypeofIndustry, 8);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.spinnerBoiler, 9);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.spinnerBoilerInstalled, 10);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.spinnerRemarksFitness, 11);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.txtName, 12);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.txtCircle, 13);
    }
    
    /**
     * Only compared with zero: invalidateAll writes 32 and executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;
    
    public FuelSpinnersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    
    private FuelSpinnersBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The include slots are passed in the order 4, 2, 1, 5, 3, so reordering these arguments
        // changes which included layout each base parameter receives.
        super(bindingComponent, root, (CommentFieldBinding) bindings[4],
              (CommentFieldBinding) bindings[2], (CommentFieldBinding) bindings[1],
              (CommentFieldBinding) bindings[5], (CommentFieldBinding) bindings[3],
              (LinearLayout) bindings[0], (Spinner) bindings[9], (Spinner) bindings[10],
              (Spinner) bindings[7], (Spinner) bindings[6], (Spinner) bindings[11],
              (Spinner) bindings[8], (TextView) bindings[13], (TextView) bindings[12]);
        // Marks each included binding as contained in this one, so a child's rebind requests go
        // through this binding.
        setContainedBinding(this.firstEntry);
        setContainedBinding(this.secondEntry);
        setContainedBinding(this.thirdEntry);
        setContainedBinding(this.fourthEntry);
        setContainedBinding(this.fifthEntry);
        this.spinnerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the parent flag first, then runs any pending bindings in the five children in
            // a fixed order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(thirdEntry);
        executeBindingsOn(secondEntry);
        executeBindingsOn(fifthEntry);
        executeBindingsOn(firstEntry);
        executeBindingsOn(fourthEntry);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole form report pending, even after the parent's
        // own flag is cleared.
        if (thirdEntry.hasPendingBindings()) {
            return true;
        }
        if (secondEntry.hasPendingBindings()) {
            return true;
        }
        if (fifthEntry.hasPendingBindings()) {
            return true;
        }
        if (firstEntry.hasPendingBindings()) {
            return true;
        }
        if (fourthEntry.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        // Each child is invalidated before requestRebind, so the scheduled pass finds all five
        // dirty.
        thirdEntry.invalidateAll();
        secondEntry.invalidateAll();
        fifthEntry.invalidateAll();
        firstEntry.invalidateAll();
        fourthEntry.invalidateAll();
        requestRebind();
    }
    
}
