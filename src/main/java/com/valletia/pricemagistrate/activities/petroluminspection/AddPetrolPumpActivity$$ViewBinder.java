/*
 * Connects each view field of an AddPetrolPumpActivity to the widget with the matching id in its
 * layout, and later releases them. bind looks up every id through the ButterKnife finder, casts
 * the view to the field's widget type and stores it on the target. The text passed to
 * findRequiredView names the field in the error raised when the layout lacks that id. unbind sets
 * the same eleven fields back to null so the activity stops holding its views.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class AddPetrolPumpActivity$$ViewBinder<T extends AddPetrolPumpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each cast must match the widget class declared in the layout; a mismatch fails here at
        // bind time with a ClassCastException rather than later in the activity.
        target.textViewDistrict = (TextView) finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
        target.etPetrolPumps = (EditText) finder.findRequiredView(source, R.id.etPetrolPumps, "field 'etPetrolPumps'");
        target.etOwnerName = (EditText) finder.findRequiredView(source, R.id.etOwnerName, "field 'etOwnerName'");
        target.etOwnerPhoneNumber = (EditText) finder.findRequiredView(source, R.id.etOwnerPhoneNumber, "field 'etOwnerPhoneNumber'");
        target.etAddress = (EditText) finder.findRequiredView(source, R.id.etAddress, "field 'etAddress'");
        target.spinnerOilCompany = (SearchableSpinner) finder.findRequiredView(source, R.id.spinnerOilCompany, "field 'spinnerOilCompany'");
        target.spinnerNoOfNozzles = (SearchableSpinner) finder.findRequiredView(source, R.id.spinnerNoOfNozzles, "field 'spinnerNoOfNozzles'");
        target.spinnerTehsil = (Spinner) finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
        target.btnPicture = (ImageView) finder.findRequiredView(source, R.id.btnPicture, "field 'btnPicture'");
        target.btn_pp_submit = (Button) finder.findRequiredView(source, R.id.btn_pp_submit, "field 'btn_pp_submit'");
        target.edtCNIC = (EditText) finder.findRequiredView(source, R.id.edtCNIC, "field 'edtCNIC'");
    }

    /**
     * Must null exactly the fields that bind assigns, so a field added to bind needs a matching
     * line here.
     */
    public void unbind(T target) {
        target.textViewDistrict = null;
        target.etPetrolPumps = null;
        target.etOwnerName = null;
        target.etOwnerPhoneNumber = null;
        target.etAddress = null;
        target.spinnerOilCompany = null;
        target.spinnerNoOfNozzles = null;
        target.spinnerTehsil = null;
        target.btnPicture = null;
        target.btn_pp_submit = null;
        target.edtCNIC = null;
    }
}
