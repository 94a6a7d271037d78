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

public class AddRevenueCollectionPetrolPumpActivity$$ViewBinder<T extends AddRevenueCollectionPetrolPumpActivity> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The qrCode field is bound from R.id.qrImg, so the field name and the view id differ.
        target.textViewDistrict = (TextView) finder.a(source, R.id.textViewDistrict, "field 'textViewDistrict'");
        target.qrCode = (ImageView) finder.a(source, R.id.qrImg, "field 'qrCode'");
        target.lltextViewDistrict = (LinearLayout) finder.a(source, R.id.lltextViewDistrict, "field 'lltextViewDistrict'");
        target.llSpinnerDistrict = (LinearLayout) finder.a(source, R.id.llSpinnerDistrict, "field 'llSpinnerDistrict'");
        target.spinnerDistrict = (Spinner) finder.a(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
        target.spinnerTehsil = (Spinner) finder.a(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
        target.spinnerPetrolPumps = (SearchableSpinner) finder.a(source, R.id.spinnerPetrolPumps, "field 'spinnerPetrolPumps'");
        target.textViewNameofPetrolPump = (TextView) finder.a(source, R.id.textViewNameofPetrolPump, "field 'textViewNameofPetrolPump'");
        target.textViewAddress = (TextView) finder.a(source, R.id.textViewAddress, "field 'textViewAddress'");
        target.textViewNameofOilCompany = (TextView) finder.a(source, R.id.textViewNameofOilCompany, "field 'textViewNameofOilCompany'");
        target.textViewNameofManagerOwner = (TextView) finder.a(source, R.id.textViewNameofManagerOwner, "field 'textViewNameofManagerOwner'");
        target.textViewOwnerPhoneNumber = (TextView) finder.a(source, R.id.textViewOwnerPhoneNumber, "field 'textViewOwnerPhoneNumber'");
        target.textViewNoofNozzles = (TextView) finder.a(source, R.id.textViewNoofNozzles, "field 'textViewNoofNozzles'");
        target.textViewLastVerification = (TextView) finder.a(source, R.id.textViewLastVerification, "field 'textViewLastVerification'");
        target.textViewCNIC = (TextView) finder.a(source, R.id.textViewCNIC, "field 'textViewCNIC'");
        target.spinnerNoofNozzlesVerified = (Spinner) finder.a(source, R.id.spinnerNoofNozzlesVerified, "field 'spinnerNoofNozzlesVerified'");
        // edtNoofNozzlesNotVerified and edtFeetobecollected are cast to TextView, matching their
        // declared field types despite their names.
        target.edtNoofNozzlesNotVerified = (TextView) finder.a(source, R.id.edtNoofNozzlesNotVerified, "field 'edtNoofNozzlesNotVerified'");
        target.txtReasonforNotVerification = (TextView) finder.a(source, R.id.txtReasonforNotVerification, "field 'txtReasonforNotVerification'");
        // This is the only field cast to EditText.
        target.edtReasonforNotVerification = (EditText) finder.a(source, R.id.edtReasonforNotVerification, "field 'edtReasonforNotVerification'");
        target.txtFeetobecollected = (TextView) finder.a(source, R.id.txtFeetobecollected, "field 'txtFeetobecollected'");
        target.edtFeetobecollected = (TextView) finder.a(source, R.id.edtFeetobecollected, "field 'edtFeetobecollected'");
        target.btnImageReceipt = (Button) finder.a(source, R.id.btnImageReceipt, "field 'btnImageReceipt'");
        target.imageReceipt = (ImageView) finder.a(source, R.id.imageReceipt, "field 'imageReceipt'");
        target.btnSubmit = (Button) finder.a(source, R.id.btnSubmit, "field 'btnSubmit'");
    }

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
