/*
 * Maps the house keeping spinner layout into three slots: the root LinearLayout, the included
 * comment field layout and the spinner. It keeps the included binding in step by invalidating it,
 * checking it for pending work and running its pass from this binding's own methods. No values are
 * bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.Ids;
import com.valletia.pricemagistrate.R;

public final class HouseKeepingSpinnerBinding extends HouseKeepingSpinnerBase  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // The include hangs under slot 0, the root layout, and its binding lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
            , new String[] {"reason_tv_layout"}
            , new int[] {1}
            , new int[] {R.layout.reason_tv_layout});
        viewIdMap = new SparseIntArray();
        // The spinner is found by id and placed in slot 2.
        viewIdMap.put(R.id.spinnerHouseKeeping, 2);
    }

    public long dirtyFlags = -1L;

    public HouseKeepingSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count must match the three slots used by the include and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private HouseKeepingSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommentFieldBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[2]
            );
        // mark this binding as the container of the included one
        if (this.reasonInclude != null) {
            setContainedBinding(this.reasonInclude);
        }
        this.rootLayout.setTag(null);
        // Stores this binding on the root under Ids.dataBinding so it can be retrieved from the
        // view.
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks this binding dirty; nothing else is tracked.
            dirtyFlags = 0x2L;
        }
        // The included comment field is invalidated too, so its views refresh in the next pass.
        this.reasonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending while either this binding or the included comment field has work.
        if (reasonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The included binding's pass still runs even though this binding has nothing to bind.
        executeBindingsOn(reasonInclude);
    }
}
