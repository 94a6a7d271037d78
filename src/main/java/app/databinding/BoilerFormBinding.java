/*
 * Builds the boiler form binding by locating twenty-two views from the root, one root slot plus
 * twenty-one ids, and passing fourteen of them up to BoilerFormBaseBinding. No binding expressions
 * exist for this layout, so the dirty-flag cycle only records whether a rebind is pending.
 * invalidateAll marks the binding, the library schedules executeBindings, and executeBindings
 * clears the mark without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class BoilerFormBinding extends app.databinding.BoilerFormBaseBinding   {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, which is why numbering starts at 1 and the array size is 22.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lltextViewDistrict, 1);
        sViewsWithIds.put(R.id.textViewDistrict, 2);
        sViewsWithIds.put(R.id.llSpinnerDistrict, 3);
        sViewsWithIds.put(R.id.rlSpinnerDistrict, 4);
        sViewsWithIds.put(R.id.spinnerDistrict, 5);
        sViewsWithIds.put(R.id.spinnerTehsil, 6);
        sViewsWithIds.put(R.id.spinnerBoilerNo, 7);
        sViewsWithIds.put(R.id.tvDistrict, 8);
        sViewsWithIds.put(R.id.tvBoiler, 9);
        sViewsWithIds.put(R.id.textViewDate, 10);
        sViewsWithIds.put(R.id.textViewFactory, 11);
        sViewsWithIds.put(R.id.textViewWorkingPressure, 12);
        sViewsWithIds.put(R.id.textViewHeatingSurface, 13);
        sViewsWithIds.put(R.id.textViewLastValidity, 14);
        sViewsWithIds.put(R.id.tvValidityDate, 15);
        sViewsWithIds.put(R.id.etRenewalFee, 16);
        sViewsWithIds.put(R.id.tvRenewalDate, 17);
        sViewsWithIds.put(R.id.edtBoilerDescription, 18);
        sViewsWithIds.put(R.id.rlSpinnerHydraulic, 19);
        sViewsWithIds.put(R.id.spinnerHydraulic, 20);
        sViewsWithIds.put(R.id.etReasonHydraulic, 21);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true from the first moment; invalidateAll then
     * replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public BoilerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 22 must cover the highest slot used, 21 for etReasonHydraulic, plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private BoilerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: 18, 21 and 16
        // are the three EditTexts, 0 is the root LinearLayout, and slot 13 (heating surface) is
        // passed before slot 12 (working pressure).
        super(bindingComponent, root,
            (EditText) bindings[18]
            , (EditText) bindings[21]
            , (EditText) bindings[16]
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            );
        LinearLayout districtSpinnerLayout = (LinearLayout) bindings[3];
        LinearLayout districtTextLayout = (LinearLayout) bindings[1];
        RelativeLayout districtSpinnerContainer = (RelativeLayout) bindings[4];
        RelativeLayout hydraulicSpinnerContainer = (RelativeLayout) bindings[19];
        SearchableSpinner boilerNoSpinner = (SearchableSpinner) bindings[7];
        Spinner districtSpinner = (Spinner) bindings[5];
        Spinner tehsilSpinner = (Spinner) bindings[6];
        TextView districtText = (TextView) bindings[2];

        // Clears the tag mapBindings read to place the root at slot 0.
        this.districtLayout.setTag(null);
        // Lets the binding be found from its root view
        root.setTag(r0.a_2.dataBinding, this);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
