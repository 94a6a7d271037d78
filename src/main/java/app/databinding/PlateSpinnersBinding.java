/*
 * Binds a layout of four spinners and four included copies of reason_tv_layout, each copy bound by
 * its own CommentFieldBinding. The constructor takes the root container, the included bindings and
 * the spinners from a 9-slot array, then makes this binding the container of each included
 * binding. invalidateAll, hasPendingBindings and executeBindings each act on this binding's own
 * flag and then on the four included bindings, always in the order third, first, fourth, second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

import app.resources.ids.Ids;

public final class PlateSpinnersBinding
        extends SpinnerFieldsBaseBinding {

    public PlateSpinnersBinding(DataBindingComponent bindingComponent, View root) {
        // includes places the included layouts and spinnerIds places the spinners, both by slot in
        // the 9-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, spinnerIds));
    }

    // Receives the views collected once by mapBindings.
    private PlateSpinnersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CommentFieldBinding) bindings[2],
                (CommentFieldBinding) bindings[4],
                (CommentFieldBinding) bindings[1],
                (CommentFieldBinding) bindings[3],
                (LinearLayout) bindings[0],
                (Spinner) bindings[6],
                (Spinner) bindings[8],
                (Spinner) bindings[5],
                (Spinner) bindings[7]);
        // Each included binding that exists gets this binding as its containing binding.
        if (this.includeFirst != null) {
            // A contained binding passes its rebind requests up to this binding, so the whole
            // spinner layout rebinds together.
            setContainedBinding(this.includeFirst);
        }
        if (this.includeSecond != null) {
            setContainedBinding(this.includeSecond);
        }
        if (this.includeThird != null) {
            setContainedBinding(this.includeThird);
        }
        if (this.includeFourth != null) {
            setContainedBinding(this.includeFourth);
        }
        layoutContainer.setTag(null);
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sized to the 9 slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = 
            new ViewDataBinding.IncludedLayouts(9);
    static {
        // The four reason_tv_layout copies are included inside the view in slot 0 and take slots 1
        // to 4, one layout resource per slot.
        includes.setIncludes(0, 
                new String[] {"reason_tv_layout", "reason_tv_layout", "reason_tv_layout", "reason_tv_layout"}, 
                new int[] {1, 2, 3, 4}, 
                new int[] {R.layout.reason_tv_layout, R.layout.reason_tv_layout, 
                            R.layout.reason_tv_layout, R.layout.reason_tv_layout});
    }
    /**
     * Spinners take slots 5 to 8, after the four included bindings; keys are resource ids and
     * values are slots.
     */
    public static final SparseIntArray spinnerIds = new SparseIntArray();
    static {
        spinnerIds.put(R.id.spinnerTubePlate, 5);
        spinnerIds.put(R.id.spinnerRearEndPlate, 6);
        spinnerIds.put(R.id.spinnerWrapperPlate, 7);
        spinnerIds.put(R.id.spinnerStays, 8);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // No code here reads a particular bit, only whether any is set, so 0x10 simply
                    // marks the binding dirty.
                    mDirtyFlags = 0x10L;
        }
        includeThird.invalidateAll();
        includeFirst.invalidateAll();
        includeFourth.invalidateAll();
        includeSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are asked after the lock is released; any one with pending work
        // makes this return true even when this binding's own flags are clear.
        if (includeThird.hasPendingBindings()) {
            return true;
        }
        if (includeFirst.hasPendingBindings()) {
            return true;
        }
        if (includeFourth.hasPendingBindings()) {
            return true;
        }
        if (includeSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock, and the executeBindingsOn calls on the included bindings run
            // outside it.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending pass now, so one pass of this
        // binding brings all four included bindings up to date.
        executeBindingsOn(includeThird);
        executeBindingsOn(includeFirst);
        executeBindingsOn(includeFourth);
        executeBindingsOn(includeSecond);
    }
}
