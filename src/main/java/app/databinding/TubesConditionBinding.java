/*
 * Gives a tubes condition form that embeds one included layout typed fields. sIncludes declares a
 * reason_tv_layout include at slot 1 inside slot 0, the id map places eight views at slots 2 to 9,
 * and mapBindings fills ten slots. The constructor hands the widgets and the included binding to
 * the base, links that binding as contained, clears the root's tag and registers itself on the
 * root. invalidateAll, hasPendingBindings and executeBindings each act on the included binding as
 * well as on this class's flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources.ids.Ids;

public final class TubesConditionBinding extends TubesConditionBindingBase {
    
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray viewIndexMap;
    static {
        // Ten slots, matching the array size passed to mapBindings. setIncludes(0, ...) places the
        // include inside the view at slot 0, and its parallel arrays give the layout name, the
        // target slot 1 and the layout resource.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"reason_tv_layout"},
            new int[] {1},
            new int[] {com.valletia.pricemagistrate.R.layout.reason_tv_layout});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.spinnerStraightnessSaggingHogging, 2);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.llStraightnessSaggingHoggingDescription, 3);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.edtStraightnessSaggingHoggingDescription, 4);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.edtWearCorrosionErosionPitting, 5);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.spinnerTubeEnds, 6);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.llTubeEndsDescription, 7);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.edtTubeEndsDescription, 8);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.spinnerTubesPhysicalCondition, 9);
    }
    
    public long dirtyFlags = -1L;

    public TubesConditionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewIndexMap));
    }
    private TubesConditionBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (CommentFieldBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.Spinner) bindings[2]
                , (android.widget.Spinner) bindings[6]
                , (android.widget.Spinner) bindings[9]
                );
        // the included layout's binding points back to this one
        if (this.reasonLayout != null) {
            // The child's rebind requests then go through this binding's pass instead of
            // scheduling a pass of their own.
            setContainedBinding(this.reasonLayout);
        }
        this.rootLayout.setTag(null);
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty, since its views are
        // rebound through this pass.
        if (reasonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the included binding before scheduling, so the single scheduled pass
        // refreshes both.
        reasonLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pass as part of this one. This layout has
        // no expressions of its own, so clearing the flag is all it does for itself.
        executeBindingsOn(reasonLayout);
    }
}
