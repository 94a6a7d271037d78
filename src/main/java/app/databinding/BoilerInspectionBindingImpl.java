/*
 * Concrete binding for the boiler inspection layout: a ScrollView root holding a LinearLayout into
 * which six spinner-and-comment pairs of layouts are included. The static include table tells
 * mapBindings where each included child lands, and the constructor casts those slots onto the base
 * fields and adopts each child. The three ViewDataBinding overrides then pass every rebind
 * request, pending check and binding pass on to the twelve children in include order. The binding
 * has no variable of its own, so its single dirty bit only records that a full rebind was asked
 * for.
 */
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
     * Describes the includes for fourteen binding slots. It is shared by all instances and filled
     * once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the one full-rebind
     * bit.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // All twelve includes sit inside slot 1, the LinearLayout, and alternate by slot. Even
        // slots 2 to 12 get boiler_inspection_valves and odd slots 3 to 13 get reason_tv_layout,
        // leaving slot 0 for the ScrollView root.
        sIncludes.setIncludes(1, new String[]{"boiler_inspection_valves", "reason_tv_layout", "boiler_inspection_valves", "reason_tv_layout", "boiler_inspection_valves", "reason_tv_layout", "boiler_inspection_valves", "reason_tv_layout", "boiler_inspection_valves", "reason_tv_layout", "boiler_inspection_valves", "reason_tv_layout"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.boiler_inspection_valves, R.layout.reason_tv_layout, R.layout.boiler_inspection_valves, R.layout.reason_tv_layout, R.layout.boiler_inspection_valves, R.layout.reason_tv_layout, R.layout.boiler_inspection_valves, R.layout.reason_tv_layout, R.layout.boiler_inspection_valves, R.layout.reason_tv_layout, R.layout.boiler_inspection_valves, R.layout.reason_tv_layout});
    }

    public BoilerInspectionBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree and returns a fourteen-element array filled
        // according to sIncludes, which the private constructor then unpacks.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, null));
    }

    private BoilerInspectionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots map out of numeric order. The first include pair, slots 2 and 3, becomes
        // valvesLayout5 and reasonTvLayout5, and slots 4 and 5 become pair 6. Slots 6 and 7 become
        // pair 1, 8 and 9 pair 3, 10 and 11 pair 2, and 12 and 13 pair 4.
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
        // Each non-null child gets this binding set as its containing binding before invalidateAll runs below.
        ViewDataBinding viewDataBinding;
        viewDataBinding = this.reasonTvLayout1;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.reasonTvLayout2;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.reasonTvLayout3;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.reasonTvLayout4;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.reasonTvLayout5;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.reasonTvLayout6;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.valvesLayout1;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.valvesLayout2;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.valvesLayout3;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.valvesLayout4;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.valvesLayout5;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        viewDataBinding = this.valvesLayout6;
        if (viewDataBinding != null) setContainedBinding(viewDataBinding);
        // Clears the tags that mapBindings read to locate these views, so they do not stay on the
        // views.
        containerLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the Ids.dataBinding key, so code holding only the
        // view can find it.
        root.setTag(Ids.dataBinding, this);
        // Runs last, so every child has been adopted before it is invalidated and a pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the children run. An invalidate that
            // arrives during their passes therefore sets the flag again and gets its own later
            // pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(valvesLayout5);
        executeBindingsOn(reasonTvLayout5);
        executeBindingsOn(valvesLayout6);
        executeBindingsOn(reasonTvLayout6);
        executeBindingsOn(valvesLayout1);
        executeBindingsOn(reasonTvLayout1);
        executeBindingsOn(valvesLayout3);
        executeBindingsOn(reasonTvLayout3);
        executeBindingsOn(valvesLayout2);
        executeBindingsOn(reasonTvLayout2);
        executeBindingsOn(valvesLayout4);
        executeBindingsOn(reasonTvLayout4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true as soon as this binding or any one child still has work, checking the
            // children in include order.
            if (dirtyFlags != 0) return true;
        }
        if (valvesLayout5.hasPendingBindings()) return true;
        if (reasonTvLayout5.hasPendingBindings()) return true;
        if (valvesLayout6.hasPendingBindings()) return true;
        if (reasonTvLayout6.hasPendingBindings()) return true;
        if (valvesLayout1.hasPendingBindings()) return true;
        if (reasonTvLayout1.hasPendingBindings()) return true;
        if (valvesLayout3.hasPendingBindings()) return true;
        if (reasonTvLayout3.hasPendingBindings()) return true;
        if (valvesLayout2.hasPendingBindings()) return true;
        if (reasonTvLayout2.hasPendingBindings()) return true;
        if (valvesLayout4.hasPendingBindings()) return true;
        if (reasonTvLayout4.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1000 is 1 << 12, the bit just above the twelve low bits. invalidateAll sets only that bit
            // here, then invalidates every child so the whole included tree rebinds.
            dirtyFlags = 0x1000L;
        }
        valvesLayout5.invalidateAll();
        reasonTvLayout5.invalidateAll();
        valvesLayout6.invalidateAll();
        reasonTvLayout6.invalidateAll();
        valvesLayout1.invalidateAll();
        reasonTvLayout1.invalidateAll();
        valvesLayout3.invalidateAll();
        reasonTvLayout3.invalidateAll();
        valvesLayout2.invalidateAll();
        reasonTvLayout2.invalidateAll();
        valvesLayout4.invalidateAll();
        reasonTvLayout4.invalidateAll();
        // Schedules a pass for this binding, which executeBindings then forwards to every child.
        requestRebind();
    }
}
