/*
 * Gives a layout of two spinners and a description field typed fields. The map puts four ids at
 * slots 1 to 4, and mapBindings fills five slots, with slot 0 holding the root. The constructor
 * passes an EditText, two LinearLayouts and both spinners to the base, clears the tag of
 * descriptionLayout and registers the binding on the root. One flag field is set by invalidateAll,
 * read by hasPendingBindings and zeroed by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources.ids.Ids;

/**
 * Binding for a layout of spinners and a description field. It binds no model values, so executeBindings only
 * clears the flags.
 */
public final class SuperHeaterDescriptionBinding extends InspectionFormBaseBinding {
    
    /**
     * Slots 1 to 4 are found by id, and slot 0 is left for the root, so the array size passed
     * below is 5.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.spinnerSuperHeater, 1);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.spinnerSuperHeaterOptions, 2);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.llSuperHeaterDescription, 3);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.edtSuperHeaterDescription, 4);
    }
    
    /**
     * All bits stay set until the constructor's invalidateAll writes 0x1L.
     */
    public long dirtyFlags = -1L;

    public SuperHeaterDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    private SuperHeaterDescriptionBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.Spinner) bindings[1]
                , (android.widget.Spinner) bindings[2]
                );
        this.descriptionLayout.setTag(null);
        root.setTag(Ids.dataBinding, this);
        // Runs after the tag is stored, so the scheduled pass finds a fully built binding.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no lock-free fields to check and no included bindings, the flag alone decides the
        // answer.
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings report pending work until executeBindings resets it to zero.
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
