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

    /**
     * Nine slots: root at 0, the included reason layout at 1, and the seven mapped views at 2 to
     * 8.
     */
    public static final ViewDataBinding.c_2 includedLayouts = new ViewDataBinding.c_2(9);
    static {
        // Slot 1 named here is the slot the constructor casts to CommentFieldBinding. Slot 0 is
        // llRoot.
        includedLayouts.a(0, new String[]{"reason_tv_layout"}, new int[]{1}, new int[]{R.layout.reason_tv_layout});
    }

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.spinnerStraightnessCurvature, 2);
        viewIdMap.put(R.id.llStraightnessCurvatureDescription, 3);
        viewIdMap.put(R.id.edtStraightnessCurvatureDescription, 4);
        viewIdMap.put(R.id.spinnerWelding, 5);
        viewIdMap.put(R.id.llWeldingDescription, 6);
        viewIdMap.put(R.id.edtWeldingDescription, 7);
        viewIdMap.put(R.id.spinnerEndPlatesDishedendPhysicalConditions, 8);
    }

    public WeldingInspectionBindingImpl(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.G0(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private WeldingInspectionBindingImpl(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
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
        if (containedBinding != null) {
            containedBinding.j0 = this;
        }

        this.llRoot.setTag(null);

        view.setTag(Ids.dataBinding, this);
        E0();
    }

    /**
     * Clears this binding's own flags first, then hands the pass on to the included comment
     * binding.
     */
    @Override
    public final void z0() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        layoutReason.A0();
    }

    /**
     * Reports dirty if either this binding or the included one has pending changes, so a change
     * only in the comment field still counts.
     */
    @Override
    public final boolean C0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutReason.C0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E0() {
        synchronized (this) {
            // Sets bit value 2, then forwards E0 to the included binding so both are refreshed
            // together.
            mDirtyFlags = 2;
        }
        layoutReason.E0();
        H0();
    }
}
