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

@SuppressWarnings("ALL")
public class AddInspectionPetrolActivity$$ViewBinder<T extends AddInspectionPetrolActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind. A view missing from the layout for any of these ids fails here, not at
   * first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textViewDistrict = (TextView) finder.a(source, R.id.textViewDistrict, "field 'textViewDistrict'");
    target.lltextViewDistrict = (LinearLayout) finder.a(source, R.id.lltextViewDistrict, "field 'lltextViewDistrict'");
    target.llSpinnerDistrict = (LinearLayout) finder.a(source, R.id.llSpinnerDistrict, "field 'llSpinnerDistrict'");
    target.spinnerDistrict = (Spinner) finder.a(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    target.spinnerTehsil = (Spinner) finder.a(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    target.spinnerPetrolPumps = (SearchableSpinner) finder.a(source, R.id.spinnerPetrolPumps, "field 'spinnerPetrolPumps'");
    target.spinnerNozzleNumber = (Spinner) finder.a(source, R.id.spinnerNozzleNumber, "field 'spinnerNozzleNumber'");
    target.textViewNameofPetrolPump = (TextView) finder.a(source, R.id.textViewNameofPetrolPump, "field 'textViewNameofPetrolPump'");
    target.textViewAddress = (TextView) finder.a(source, R.id.textViewAddress, "field 'textViewAddress'");
    target.textViewNameofOilCompany = (TextView) finder.a(source, R.id.textViewNameofOilCompany, "field 'textViewNameofOilCompany'");
    target.textViewNameofManagerOwner = (TextView) finder.a(source, R.id.textViewNameofManagerOwner, "field 'textViewNameofManagerOwner'");
    target.textViewOwnerPhoneNumber = (TextView) finder.a(source, R.id.textViewOwnerPhoneNumber, "field 'textViewOwnerPhoneNumber'");
    target.textViewNoofNozzles = (TextView) finder.a(source, R.id.textViewNoofNozzles, "field 'textViewNoofNozzles'");
    target.textViewLastVerification = (TextView) finder.a(source, R.id.textViewLastVerification, "field 'textViewLastVerification'");
    target.llViolation = (LinearLayout) finder.a(source, R.id.llViolation, "field 'llViolation'");
    // The field is named qrCode but is bound to R.id.qrImg, the id that onClick checks.
    target.qrCode = (ImageView) finder.a(source, R.id.qrImg, "field 'qrCode'");
    target.textViewCNIC = (TextView) finder.a(source, R.id.textViewCNIC, "field 'textViewCNIC'");
    target.edtQuantityOfViolation = (EditText) finder.a(source, R.id.edtQuantityOfViolation, "field 'edtQuantityOfViolation'");
    target.imagePremises = (ImageView) finder.a(source, R.id.imagePremises, "field 'imagePremises'");
    target.btnImagePremises = (Button) finder.a(source, R.id.btnImagePremises, "field 'btnImagePremises'");
    target.btnImageReceipt = (Button) finder.a(source, R.id.btnImageReceipt, "field 'btnImageReceipt'");
    target.imageReceipt = (ImageView) finder.a(source, R.id.imageReceipt, "field 'imageReceipt'");
    target.llImageReceipt = (LinearLayout) finder.a(source, R.id.llImageReceipt, "field 'llImageReceipt'");
    target.llNozzleActionMain = (LinearLayout) finder.a(source, R.id.llNozzleActionMain, "field 'llNozzleActionMain'");
    target.llNozzleAction = (LinearLayout) finder.a(source, R.id.llNozzleAction, "field 'llNozzleAction'");
    target.btnSubmitNozzleInspection = (Button) finder.a(source, R.id.btnSubmitNozzleInspection, "field 'btnSubmitNozzleInspection'");
    target.btnCompleteInspection = (Button) finder.a(source, R.id.btnCompleteInspection, "field 'btnCompleteInspection'");
  }

  /**
   * Clears every bound field, so any later access to a view field through the activity sees null.
   */
  @Override
  public void unbind(T target) {
    target.textViewDistrict = null;
    target.lltextViewDistrict = null;
    target.llSpinnerDistrict = null;
    target.spinnerDistrict = null;
    target.spinnerTehsil = null;
    target.spinnerPetrolPumps = null;
    target.spinnerNozzleNumber = null;
    target.textViewNameofPetrolPump = null;
    target.textViewAddress = null;
    target.textViewNameofOilCompany = null;
    target.textViewNameofManagerOwner = null;
    target.textViewOwnerPhoneNumber = null;
    target.textViewNoofNozzles = null;
    target.textViewLastVerification = null;
    target.llViolation = null;
    target.qrCode = null;
    target.textViewCNIC = null;
    target.edtQuantityOfViolation = null;
    target.imagePremises = null;
    target.btnImagePremises = null;
    target.btnImageReceipt = null;
    target.imageReceipt = null;
    target.llImageReceipt = null;
    target.llNozzleActionMain = null;
    target.llNozzleAction = null;
    target.btnSubmitNozzleInspection = null;
    target.btnCompleteInspection = null;
  }
}
