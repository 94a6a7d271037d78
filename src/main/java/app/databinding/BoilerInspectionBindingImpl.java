package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.Ids;

import com.valletia.pricemagistrate.R;

public final class BoilerInspectionBindingImpl extends BoilerInspectionBinding4 {
    /**
     * Slot 1 (containerLayout) includes twelve layouts in slots 2–13. A valves section sits in
     * each even slot and its reason section in the next odd slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"boiler_inspection_valves", "reason_tv_layout", "boiler_inspection_valves", "reason_tv_layout", "boiler_inspection_valves", "reason_tv_layout", "boiler_inspection_valves", "reason_tv_layout", "boiler_inspection_valves", "reason_tv_layout", "boiler_inspection_valves", "reason_tv_layout"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.boiler_inspection_valves, R.layout.reason_tv_layout, R.layout.boiler_inspection_valves, R.layout.reason_tv_layout, R.layout.boiler_inspection_valves, R.layout.reason_tv_layout, R.layout.boiler_inspection_valves, R.layout.reason_tv_layout, R.layout.boiler_inspection_valves, R.layout.reason_tv_layout, R.layout.boiler_inspection_valves, R.layout.reason_tv_layout});
    }

    public BoilerInspectionBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, null));
    }

    private BoilerInspectionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Field numbers differ from slot order: pair 5 is in slots 2–3, pair 6 in 4–5, pair 1 in
        // 6–7, pair 3 in 8–9, pair 2 in 10–11 and pair 4 in 12–13. Keep these casts and the
        // include table in step.
        super(component, root, (CommentFieldBinding) bindings[7],
                (CommentFieldBinding) bindings[11],
                (CommentFieldBinding) bindings[9],
                (CommentFieldBinding) bindings[13],
                (CommentFieldBinding) bindings[3],
                (CommentFieldBinding) bindings[5],
                (SpinnerBindingBase) bindings[6],
                (SpinnerBindingBase) bindings[10],
                (SpinnerBindingBase) bindings[8],
                (SpinnerBindingBase) bindings[12],
                (SpinnerBindingBase) bindings[2],
                (SpinnerBindingBase) bindings[4],
                (LinearLayout) bindings[1]);
        // Each non-null child gets this binding stored in its j0 before E0 runs below.
        ViewDataBinding viewDataBinding;
        viewDataBinding = this.reasonTvLayout1;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.reasonTvLayout2;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.reasonTvLayout3;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.reasonTvLayout4;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.reasonTvLayout5;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.reasonTvLayout6;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.valvesLayout1;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.valvesLayout2;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.valvesLayout3;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.valvesLayout4;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.valvesLayout5;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        viewDataBinding = this.valvesLayout6;
        if (viewDataBinding != null) viewDataBinding.j0 = this;
        containerLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(Ids.dataBinding, this);
        E0();
    }

    @Override
    public final void z0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        valvesLayout5.A0();
        reasonTvLayout5.A0();
        valvesLayout6.A0();
        reasonTvLayout6.A0();
        valvesLayout1.A0();
        reasonTvLayout1.A0();
        valvesLayout3.A0();
        reasonTvLayout3.A0();
        valvesLayout2.A0();
        reasonTvLayout2.A0();
        valvesLayout4.A0();
        reasonTvLayout4.A0();
    }

    @Override
    public final boolean C0() {
        synchronized (this) {
            // Own flags are read under the lock, but children are asked outside it. The first
            // dirty child ends the scan.
            if (dirtyFlags != 0) return true;
        }
        if (valvesLayout5.C0()) return true;
        if (reasonTvLayout5.C0()) return true;
        if (valvesLayout6.C0()) return true;
        if (reasonTvLayout6.C0()) return true;
        if (valvesLayout1.C0()) return true;
        if (reasonTvLayout1.C0()) return true;
        if (valvesLayout3.C0()) return true;
        if (reasonTvLayout3.C0()) return true;
        if (valvesLayout2.C0()) return true;
        if (reasonTvLayout2.C0()) return true;
        if (valvesLayout4.C0()) return true;
        if (reasonTvLayout4.C0()) return true;
        return false;
    }

    @Override
    public final void E0() {
        synchronized (this) {
            // 0x1000 is 1 << 12, the bit just above the twelve low bits. E0 sets only that bit
            // here, then invalidates every child so the whole included tree rebinds.
            dirtyFlags = 0x1000L;
        }
        valvesLayout5.E0();
        reasonTvLayout5.E0();
        valvesLayout6.E0();
        reasonTvLayout6.E0();
        valvesLayout1.E0();
        reasonTvLayout1.E0();
        valvesLayout3.E0();
        reasonTvLayout3.E0();
        valvesLayout2.E0();
        reasonTvLayout2.E0();
        valvesLayout4.E0();
        reasonTvLayout4.E0();
        H0();
    }
}
