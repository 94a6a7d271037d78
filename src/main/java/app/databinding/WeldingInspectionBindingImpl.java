/*
 * Builds the welding inspection binding and keeps the included reason layout's binding in step
 * with it. The constructor maps views into 9 slots and registers the included binding as a child.
 * Each lifecycle method then forwards to that child: invalidateAll invalidates it,
 * hasPendingBindings reports its pending work, and executeBindings runs it after clearing this
 * binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

import app.resources.ids.Ids;

public final class WeldingInspectionBindingImpl extends WeldingInspectionBinding {
    public long mDirtyFlags;

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    static {
        // Under slot 0, the view tagged reason_tv_layout is inflated from
        // R.layout.reason_tv_layout, and its binding goes into slot 1, which the constructor
        // passes on as layoutReason.
        includedLayouts.setIncludes(0, new String[]{"reason_tv_layout"}, new int[]{1}, new int[]{R.layout.reason_tv_layout});
    }

    public static final SparseIntArray viewIdMap;
    static {
        // Slots 2 to 8 come from ids; together with root slot 0 and included slot 1 they fill all
        // 9 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.spinnerStraightnessCurvature, 2);
        viewIdMap.put(R.id.llStraightnessCurvatureDescription, 3);
        viewIdMap.put(R.id.edtStraightnessCurvatureDescription, 4);
        viewIdMap.put(R.id.spinnerWelding, 5);
        viewIdMap.put(R.id.llWeldingDescription, 6);
        viewIdMap.put(R.id.edtWeldingDescription, 7);
        viewIdMap.put(R.id.spinnerEndPlatesDishedendPhysicalConditions, 8);
    }

    public WeldingInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private WeldingInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (EditText) bindings[4],
                (EditText) bindings[7],
                (CommentFieldBinding) bindings[1],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[6],
                (Spinner) bindings[8],
                (Spinner) bindings[2],
                (Spinner) bindings[5]);
        mDirtyFlags = -1L;

        // Link the included layout's binding back to this one
        ViewDataBinding containedBinding = this.layoutReason;
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests are routed through this binding.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }

        this.llRoot.setTag(null);

        view.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The child runs after this binding's flags are cleared, so its pending work is finished
        // in the same pass.
        executeBindingsOn(layoutReason);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so this binding is not reported up to
        // date while the reason layout still needs a refresh.
        if (layoutReason.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit value 2, then forwards invalidateAll to the included binding so both are refreshed
            // together.
            mDirtyFlags = 2;
        }
        layoutReason.invalidateAll();
        requestRebind();
    }
}
