/*
 * Gives a form layout's views typed fields. The static map gives 26 ids the slots 1 to 26,
 * mapBindings fills a 27-slot array from the root, and the private constructor casts 23 of those
 * slots to widgets for the base class. Slot 0 is the root ConstraintLayout. The flag field runs
 * through the same cycle as the other model-free bindings here: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources.ids.Ids;

/**
 * Binding for a form layout with 26 located views. It binds no model values, so executeBindings only clears the
 * flags.
 */
public final class ComponentDetailBinding extends FormBaseBinding {
    
    /**
     * Keys are the app's R.id values and values are slots in the bindings array. Every slot must
     * be below 27, the size passed to mapBindings, or the view has no place in the array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.toolbar, 1);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.back_icon, 2);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.nestedScrollview, 3);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.comp_code, 4);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.comp_date, 5);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.comp_status, 6);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.image, 7);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.district, 8);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.tehsil, 9);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.map_location, 10);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.comp_type, 11);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.txt_address, 12);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.address_patrol_pump, 13);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.comp_details, 14);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.remarks, 15);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.cb_warning, 16);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.cb_Pro_court, 17);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.cb_incomplete_information, 18);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.cb_no_Violation, 19);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.cb_Other, 20);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.ed_other_details, 21);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.ivAttachPhoto, 22);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.txt_att, 23);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.btn_image_pick, 24);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.show_image, 25);
        viewIndexMap.put(com.valletia.pricemagistrate.R.id.btn_submit, 26);
    }
    
    /**
     * Starts at -1L with all bits set, so the binding counts as pending from the moment it exists.
     * The constructor's invalidateAll then narrows it to 0x1L.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps the root once and hands the array to the private constructor. Java requires super to
     * come first in a constructor, so the array has to arrive as an argument.
     */
    public ComponentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIndexMap));
    }
    private ComponentDetailBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameter order, and each cast must
        // match the widget in the layout, or construction fails with a ClassCastException. For
        // example, slot 26 from btn_submit goes in fourth as a Button.
        super(bindingComponent, root,
                (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.Button) bindings[26]
                , (android.widget.CheckBox) bindings[18]
                , (android.widget.CheckBox) bindings[19]
                , (android.widget.CheckBox) bindings[20]
                , (android.widget.CheckBox) bindings[17]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[21]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[15]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under Ids.dataBinding, so code that holds only the
        // view can get the binding back.
        root.setTag(Ids.dataBinding, this);
        // Runs last, after every field is assigned, because it schedules a binding pass through
        // requestRebind.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        // The lock makes a flag written by invalidateAll on another thread visible to this read.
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
        // Runs outside the lock. It asks the library to schedule executeBindings rather than
        // running the pass inline.
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to zero is the whole pass. With no expressions there is nothing else to
            // write, and hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
}
