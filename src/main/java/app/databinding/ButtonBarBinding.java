/*
 * Gives a button bar layout's views typed fields. The static map assigns the toolbar, back_icon
 * and two button ids to slots 1 to 4. mapBindings fills a five-slot array from the root, and the
 * private constructor passes slots 2 to 4 to the base class. Slot 0 holds the root LinearLayout.
 * invalidateAll, hasPendingBindings and executeBindings share one flag field under the object's
 * lock, and with no model a pass writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources.ids.Ids;

/**
 * Binding with no model values for the button bar. It only locates views, so executeBindings just clears the
 * flags.
 */
public final class ButtonBarBinding extends ButtonBarBindingBase {
    
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Every index must stay
     * below 5, the array size passed in the public constructor.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.toolbar, 1);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.back_icon, 2);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.btn_patrol_pumps, 3);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.btn_weightAndMeasure, 4);
    }
    
    public long dirtyFlags = -1L;

    public ButtonBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    private ButtonBarBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
