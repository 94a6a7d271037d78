/*
 * Binds the inspection screen's layout views to the activity's public fields and releases them
 * again. bind looks up each listed view ID through the ButterKnife finder and casts it to the
 * field's widget type, while unbind sets the same fields back to null. Some IDs are looked up
 * without being stored, so the layout must still contain them. bind has to run after the layout is
 * inflated, and after unbind the activity holds no view references, so its code must not touch
 * these fields afterwards.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valletia.pricemagistrate.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, since every field
 * it writes is declared on AddInspectionShopActivity.
 */
public class AddInspectionShopActivity$$ViewBinder<T extends AddInspectionShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each cast follows the field's declared type. If the layout gives an ID a different widget
    // class, bind fails with a ClassCastException while the screen is being set up, not later when
    // the field is used.
    target.qrCode = (ImageView) finder.findRequiredView(source, R.id.qrImg, "field 'qrCode'");
    target.textViewDistrict = (TextView) finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
    target.textViewTehsil = (TextView) finder.findRequiredView(source, R.id.textViewTehsil, "field 'textViewTehsil'");
    target.textViewBazar = (TextView) finder.findRequiredView(source, R.id.textViewBazar, "field 'textViewBazar'");
    target.textViewArea = (TextView) finder.findRequiredView(source, R.id.textViewArea, "field 'textViewArea'");
    target.textViewCommercialUnit = (TextView) finder.findRequiredView(source, R.id.textViewCommercialUnit, "field 'textViewCommercialUnit'");
    target.textViewOwnerName = (TextView) finder.findRequiredView(source, R.id.textViewOwnerName, "field 'textViewOwnerName'");
    target.textViewCNIC = (TextView) finder.findRequiredView(source, R.id.textViewCNIC, "field 'textViewCNIC'");
    target.textViewOwnerPhoneNumber = (TextView) finder.findRequiredView(source, R.id.textViewOwnerPhoneNumber, "field 'textViewOwnerPhoneNumber'");
    target.lltextViewDistrict = (LinearLayout) finder.findRequiredView(source, R.id.lltextViewDistrict, "field 'lltextViewDistrict'");
    target.llSpinnerDistrict = (LinearLayout) finder.findRequiredView(source, R.id.llSpinnerDistrict, "field 'llSpinnerDistrict'");
    target.spinnerDistrict = (Spinner) finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    target.spinnerTehsil = (Spinner) finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    target.spinnerSelectCategoryofCommercialUnit = (Spinner) finder.findRequiredView(source, R.id.spinnerSelectCategoryofCommercialUnit, "field 'spinnerSelectCategoryofCommercialUnit'");
    target.spinnerProductSold = (Spinner) finder.findRequiredView(source, R.id.spinnerProductSold, "field 'spinnerProductSold'");
    // these views are still required by the layout but no longer kept in fields
    finder.findRequiredView(source, R.id.edtArea, "field 'edtArea'");
    finder.findRequiredView(source, R.id.edtBazaarRoad, "field 'edtBazaarRoad'");
    finder.findRequiredView(source, R.id.edtNameofShopFactoryWeighbridge, "field 'edtNameofShopFactoryWeighbridge'");
    finder.findRequiredView(source, R.id.edtNameofVendorOwnerManager, "field 'edtNameofVendorOwnerManager'");
    // This field is bound, but the activity only uses it as the anchor for hiding the keyboard in
    // onResume. The submitted contact number is read from textViewOwnerPhoneNumber instead.
    target.edtContactNumber = (EditText) finder.findRequiredView(source, R.id.edtContactNumber, "field 'edtContactNumber'");
    target.edtTotalNoofInstruments = (EditText) finder.findRequiredView(source, R.id.edtTotalNoofInstruments, "field 'edtTotalNoofInstruments'");
    target.spinnerInstrumentNumber = (Spinner) finder.findRequiredView(source, R.id.spinnerInstrumentNumber, "field 'spinnerInstrumentNumber'");
    target.spinnerTypeofInstrument = (Spinner) finder.findRequiredView(source, R.id.spinnerTypeofInstrument, "field 'spinnerTypeofInstrument'");
    // The radio group is only checked for presence. The activity reads its radio buttons one by
    // one with findViewById, by their own IDs.
    finder.findRequiredView(source, R.id.rgVerificationStatus, "field 'rgVerificationStatus'");
    target.btnLastVerificationDate = (Button) finder.findRequiredView(source, R.id.btnLastVerificationDate, "field 'btnLastVerificationDate'");
    // The CNIC that gets submitted comes from textViewCNIC, which a chosen shop fills. This edit
    // box is only required to exist in the layout.
    finder.findRequiredView(source, R.id.edtCNIC, "field 'edtCNIC'");
    target.spinnerCapacityUnit = (Spinner) finder.findRequiredView(source, R.id.spinnerCapacityUnit, "field 'spinnerCapacityUnit'");
    target.spinnerQuantityUnit = (Spinner) finder.findRequiredView(source, R.id.spinnerQuantityUnit, "field 'spinnerQuantityUnit'");
    target.edtCapacity = (EditText) finder.findRequiredView(source, R.id.edtCapacity, "field 'edtCapacity'");
    target.floatingActionButton = (FloatingActionButton) finder.findRequiredView(source, R.id.fabButton, "field 'floatingActionButton'");
    // The cast is to the searchable spinner class, so the layout must declare that library widget
    // here rather than a plain Spinner.
    target.spinnerShop = (SearchableSpinner) finder.findRequiredView(source, R.id.spinnerShop, "field 'spinnerShop'");
    target.edtQuantityOfViolation = (EditText) finder.findRequiredView(source, R.id.edtQuantityOfViolation, "field 'edtQuantityOfViolation'");
    target.llQuantityAction = (LinearLayout) finder.findRequiredView(source, R.id.llQuantityAction, "field 'llQuantityAction'");
    target.btnImagePremises = (Button) finder.findRequiredView(source, R.id.btnImagePremises, "field 'btnImagePremises'");
    target.imagePremises = (ImageView) finder.findRequiredView(source, R.id.imagePremises, "field 'imagePremises'");
    target.btnSubmit = (Button) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnCompleteInspection = (Button) finder.findRequiredView(source, R.id.btnCompleteInspection, "field 'btnCompleteInspection'");
  }

  @Override
  public void unbind(T target) {
    target.qrCode = null;
    target.textViewDistrict = null;
    target.textViewTehsil = null;
    target.textViewBazar = null;
    target.textViewArea = null;
    target.textViewCommercialUnit = null;
    target.textViewOwnerName = null;
    target.textViewCNIC = null;
    target.textViewOwnerPhoneNumber = null;
    target.lltextViewDistrict = null;
    target.llSpinnerDistrict = null;
    target.spinnerDistrict = null;
    target.spinnerTehsil = null;
    target.spinnerSelectCategoryofCommercialUnit = null;
    target.spinnerProductSold = null;
    target.edtContactNumber = null;
    target.edtTotalNoofInstruments = null;
    target.spinnerInstrumentNumber = null;
    target.spinnerTypeofInstrument = null;
    target.btnLastVerificationDate = null;
    target.spinnerCapacityUnit = null;
    target.spinnerQuantityUnit = null;
    target.edtCapacity = null;
    target.floatingActionButton = null;
    target.spinnerShop = null;
    target.edtQuantityOfViolation = null;
    target.llQuantityAction = null;
    target.btnImagePremises = null;
    target.imagePremises = null;
    target.btnSubmit = null;
    target.btnCompleteInspection = null;
  }
}
