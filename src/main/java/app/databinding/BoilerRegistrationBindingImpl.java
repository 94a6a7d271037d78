/*
 * Builds the registration binding from an inflated view tree. A static table gives each layout id
 * a slot, ViewDataBinding.mapBindings fills an array by those slots, and the constructor hands the
 * right slots to the parent's fields. The layout binds no expressions, so the dirty flag only
 * records whether a refresh is owed; executeBindings clears it and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

import app.resources.ids.Ids;

public final class BoilerRegistrationBindingImpl extends BoilerRegistrationBinding2 {

    public long mDirtyFlags;

    /**
     * Slot 0 is the root ScrollView and the ids listed here take slots 1 to 13, so the array
     * passed to mapBindings must hold 14 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.llSpinnerDistrict, 1);
        viewIdMap.put(R.id.rlSpinnerDistrict, 2);
        viewIdMap.put(R.id.spinnerDistrict, 3);
        viewIdMap.put(R.id.etBoilerNo, 4);
        viewIdMap.put(R.id.etWorkingPressure, 5);
        viewIdMap.put(R.id.etHeatingSurface, 6);
        viewIdMap.put(R.id.etFactoryName, 7);
        viewIdMap.put(R.id.llSpinnerBoilerRegistrationFee, 8);
        viewIdMap.put(R.id.rlSpinnerBoilerRegistrationFee, 9);
        viewIdMap.put(R.id.spinnerBoilerRegistrationFee, 10);
        viewIdMap.put(R.id.tv_fee, 11);
        viewIdMap.put(R.id.btn_generate_psid, 12);
        viewIdMap.put(R.id.btn_manual_payment, 13);
    }

    private static final int ROOT_INDEX = 0;

    public BoilerRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private BoilerRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 12 holds btn_generate_psid and becomes btnGeneratePsid, and slot 3
        // holds spinnerDistrict and becomes spinnerDistrict; a cast throws ClassCastException if a
        // layout view's type no longer matches.
        super(bindingComponent, root,
                (Button) bindings[12],
                (Button) bindings[13],
                (EditText) bindings[4],
                (EditText) bindings[7],
                (EditText) bindings[6],
                (EditText) bindings[5],
                (Spinner) bindings[10],
                (Spinner) bindings[3],
                (TextView) bindings[11]);
        // -1 marks every bit dirty until invalidateAll, a few lines below, replaces it with 1.
        mDirtyFlags = -1L;

        ((ScrollView) bindings[ROOT_INDEX]).setTag(null);

        // Stores this binding on the root view under Ids.dataBinding so it can be fetched back
        // from the view.
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
