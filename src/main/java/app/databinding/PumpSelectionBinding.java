/*
 * Gives a selection layout rooted in a ScrollView typed fields. The map places two LinearLayout
 * ids at slots 1 and 2, and mapBindings fills a three-slot array. The constructor passes both
 * layouts to the base, clears the root's tag, registers the binding on the root and marks it
 * dirty. hasPendingBindings, invalidateAll and executeBindings share one flag field under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources.ids.Ids;

/**
 * Binding with no model values. It locates two option layouts under a ScrollView root, so executeBindings only
 * clears the flags.
 */
public final class PumpSelectionBinding extends PumpSelectionBindingBase {
    
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.llPetrolPump, 1);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.llWeightsandMeasures, 2);
    }
    
    /**
     * All bits are set at construction. invalidateAll replaces this with 0x1L before any pass
     * runs.
     */
    public long dirtyFlags = -1L;

    public PumpSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }
    private PumpSelectionBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Lets code that holds only the root ScrollView get this binding back through the
        // Ids.dataBinding tag.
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
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings report pending work until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
