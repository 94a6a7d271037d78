/*
 * Copies views from a layout source into the activity's public widget fields and clears them
 * again. bind looks up each view by resource id through the ButterKnife finder and casts it to the
 * field's declared type, and unbind sets the same fields back to null. Both methods must cover the
 * same set of fields, so a field added to one belongs in the other as well.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Generic over the activity type, so it also accepts subclasses of the activity. It writes
 * straight into the target's public fields, so those fields cannot be made private without
 * breaking this class.
 */
public class AddRevenueCollectionPetrolPumpActivity$$ViewBinder<T extends AddRevenueCollectionPetrolPumpActivity> implements butterknife.ButterKnife.ViewBinder<T> {


    /**
     * Each lookup uses findRequiredView, which fails with the quoted field description when the id
     * is missing from the source, so the layout must contain all 24 ids. The cast after each
     * lookup must match the widget type in the layout, or binding stops with a class cast error at
     * that field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.textViewDistrict = (TextView) finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
        // The field and id names differ here: the qrImg view goes into qrCode, so renaming either
        // side must keep this pair in step.
        target.qrCode = (ImageView) finder.findRequiredView(source, R.id.qrImg, "field 'qrCode'");
        target.lltextViewDistrict = (LinearLayout) finder.findRequiredView(source, R.id.lltextViewDistrict, "field 'lltextViewDistrict'");
        target.llSpinnerDistrict = (LinearLayout) finder.findRequiredView(source, R.id.llSpinnerDistrict, "field 'llSpinnerDistrict'");
        target.spinnerDistrict = (Spinner) finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
        target.spinnerTehsil = (Spinner) finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
        // The pump picker is a SearchableSpinner, not a plain Spinner, so the layout view at this
        // id must be of that library type.
        target.spinnerPetrolPumps = (SearchableSpinner) finder.findRequiredView(source, R.id.spinnerPetrolPumps, "field 'spinnerPetrolPumps'");
        target.textViewNameofPetrolPump = (TextView) finder.findRequiredView(source, R.id.textViewNameofPetrolPump, "field 'textViewNameofPetrolPump'");
        target.textViewAddress = (TextView) finder.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress'");
        target.textViewNameofOilCompany = (TextView) finder.findRequiredView(source, R.id.textViewNameofOilCompany, "field 'textViewNameofOilCompany'");
        target.textViewNameofManagerOwner = (TextView) finder.findRequiredView(source, R.id.textViewNameofManagerOwner, "field 'textViewNameofManagerOwner'");
        target.textViewOwnerPhoneNumber = (TextView) finder.findRequiredView(source, R.id.textViewOwnerPhoneNumber, "field 'textViewOwnerPhoneNumber'");
        target.textViewNoofNozzles = (TextView) finder.findRequiredView(source, R.id.textViewNoofNozzles, "field 'textViewNoofNozzles'");
        target.textViewLastVerification = (TextView) finder.findRequiredView(source, R.id.textViewLastVerification, "field 'textViewLastVerification'");
        target.textViewCNIC = (TextView) finder.findRequiredView(source, R.id.textViewCNIC, "field 'textViewCNIC'");
        target.spinnerNoofNozzlesVerified = (Spinner) finder.findRequiredView(source, R.id.spinnerNoofNozzlesVerified, "field 'spinnerNoofNozzlesVerified'");
        target.edtNoofNozzlesNotVerified = (TextView) finder.findRequiredView(source, R.id.edtNoofNozzlesNotVerified, "field 'edtNoofNozzlesNotVerified'");
        target.txtReasonforNotVerification = (TextView) finder.findRequiredView(source, R.id.txtReasonforNotVerification, "field 'txtReasonforNotVerification'");
        target.edtReasonforNotVerification = (EditText) finder.findRequiredView(source, R.id.edtReasonforNotVerification, "field 'edtReasonforNotVerification'");
        target.txtFeetobecollected = (TextView) finder.findRequiredView(source, R.id.txtFeetobecollected, "field 'txtFeetobecollected'");
        target.edtFeetobecollected = (TextView) finder.findRequiredView(source, R.id.edtFeetobecollected, "field 'edtFeetobecollected'");
        target.btnImageReceipt = (Button) finder.findRequiredView(source, R.id.btnImageReceipt, "field 'btnImageReceipt'");
        target.imageReceipt = (ImageView) finder.findRequiredView(source, R.id.imageReceipt, "field 'imageReceipt'");
        target.btnSubmit = (Button) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    }

    /**
     * Releases the 24 view references, so the target no longer holds them. Any code that reads
     * these fields after unbind gets null.
     */
    @Override
    public void unbind(T target) {
        target.textViewDistrict = null;
        target.qrCode = null;
        target.lltextViewDistrict = null;
        target.llSpinnerDistrict = null;
        target.spinnerDistrict = null;
        target.spinnerTehsil = null;
        target.spinnerPetrolPumps = null;
        target.textViewNameofPetrolPump = null;
        target.textViewAddress = null;
        target.textViewNameofOilCompany = null;
        target.textViewNameofManagerOwner = null;
        target.textViewOwnerPhoneNumber = null;
        target.textViewNoofNozzles = null;
        target.textViewLastVerification = null;
        target.textViewCNIC = null;
        target.spinnerNoofNozzlesVerified = null;
        target.edtNoofNozzlesNotVerified = null;
        target.txtReasonforNotVerification = null;
        target.edtReasonforNotVerification = null;
        target.txtFeetobecollected = null;
        target.edtFeetobecollected = null;
        target.btnImageReceipt = null;
        target.imageReceipt = null;
        target.btnSubmit = null;
    }
}
