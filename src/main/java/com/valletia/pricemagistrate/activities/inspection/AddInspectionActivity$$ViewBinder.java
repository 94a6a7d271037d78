/*
 * Connects AddInspectionActivity's public view fields to the widgets of its inflated layout, and
 * later releases them. bind looks up each widget by its resource id through the ButterKnife
 * Finder, casts it to the field's declared type and stores it on the target activity. unbind sets
 * the same fields back to null. The activity calls ButterKnife.bind(this) right after
 * setContentView, so the fields can be used from then on. Reading them after unbind yields null.
 */
package com.valletia.pricemagistrate.activities.inspection;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valletia.pricemagistrate.R;

/**
 * Generic over AddInspectionActivity and its subtypes, so the same binder can fill the fields of
 * any subclass. It keeps no state of its own, so one instance can bind any number of targets.
 */
public class AddInspectionActivity$$ViewBinder<T extends AddInspectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView looks each id up in source (here the activity) and throws when no view has
   * that id, naming the field through the description string. A layout missing one of these ids
   * therefore fails at bind time rather than at a later null dereference. Each cast fails with
   * ClassCastException if the layout declares a different widget class under that id.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.textViewDistrict = (TextView) finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
    target.textViewTehsil = (TextView) finder.findRequiredView(source, R.id.textViewTehsil, "field 'textViewTehsil'");
    target.txtBazaar = (TextView) finder.findRequiredView(source, R.id.txtBazaar, "field 'txtBazaar'");
    // txtItems is looked up like the others but kept only in a local variable, so the layout must
    // still contain this id even though nothing on the activity receives the view.
    TextView txtItems = (TextView) finder.findRequiredView(source, R.id.txtItems, "field 'txtItems'");
    target.txtItemName = (TextView) finder.findRequiredView(source, R.id.txtItemName, "field 'txtItemName'");
    target.txtNotifiedPrice = (TextView) finder.findRequiredView(source, R.id.txtNotifiedPrice, "field 'txtNotifiedPrice'");
    target.btnQrScanner = (ImageView) finder.findRequiredView(source, R.id.btnQrScanner, "field 'btnQrScanner'");
    target.edtSpotPrice = (EditText) finder.findRequiredView(source, R.id.edtSpotPrice, "field 'edtSpotPrice'");
    // llTehsil and rlSpinnerTehsil are the two alternatives the activity switches between by role:
    // the fixed tehsil label row or the tehsil spinner.
    target.llTehsil = (LinearLayout) finder.findRequiredView(source, R.id.llTehsil, "field 'llTehsil'");
    target.llSpotPrice = (LinearLayout) finder.findRequiredView(source, R.id.llSpotPrice, "field 'llSpotPrice'");
    target.rlSpinnerTehsil = (RelativeLayout) finder.findRequiredView(source, R.id.rlSpinnerTehsil, "field 'rlSpinnerTehsil'");
    // The spinners get their adapters and listeners later, from the activity; binding only
    // supplies the widget references.
    target.spinnerTehsil = (Spinner) finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    target.spinnerMarkets = (Spinner) finder.findRequiredView(source, R.id.spinnerMarkets, "field 'spinnerMarkets'");
    target.spinnerItems = (Spinner) finder.findRequiredView(source, R.id.spinnerItems, "field 'spinnerItems'");
    target.spinnerFine = (Spinner) finder.findRequiredView(source, R.id.spinnerFine, "field 'spinnerFine'");
    target.edtName = (EditText) finder.findRequiredView(source, R.id.edtName, "field 'edtName'");
    target.edtCnic = (EditText) finder.findRequiredView(source, R.id.edtCnic, "field 'edtCnic'");
    target.edtShopAddress = (EditText) finder.findRequiredView(source, R.id.edtShopAddress, "field 'edtShopAddress'");
    target.edtCellNo = (EditText) finder.findRequiredView(source, R.id.edtCellNo, "field 'edtCellNo'");
    target.edtRemarks = (EditText) finder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'");
    target.edtFIR = (EditText) finder.findRequiredView(source, R.id.edtFIR, "field 'edtFIR'");
    target.edtArrest = (EditText) finder.findRequiredView(source, R.id.edtArrest, "field 'edtArrest'");
    target.llActionTyp = (LinearLayout) finder.findRequiredView(source, R.id.llActionTyp, "field 'llActionTyp'");
    target.llVideo = (LinearLayout) finder.findRequiredView(source, R.id.llVideo, "field 'llVideo'");
    target.llImageReceipt = (LinearLayout) finder.findRequiredView(source, R.id.llImageReceipt, "field 'llImageReceipt'");
    target.llImageFir = (LinearLayout) finder.findRequiredView(source, R.id.llImageFir, "field 'llImageFir'");
    // The AppCompatCheckBox fields split into offence flags (over-charging, rate list) and action
    // flags (warning, fine, FIR, arrest, sealing, cash collected). The activity's
    // onCheckboxClicked switches on these same ids.
    target.ChkBoxOverCharging = (AppCompatCheckBox) finder.findRequiredView(source, R.id.ChkBoxOverCharging, "field 'ChkBoxOverCharging'");
    target.ChkBoxRateListNotDisplayed = (AppCompatCheckBox) finder.findRequiredView(source, R.id.ChkBoxRateListNotDisplayed, "field 'ChkBoxRateListNotDisplayed'");
    // These five radio buttons are kept mutually exclusive by the activity's own code, which
    // unticks all of them before ticking the clicked one.
    target.radioHoarding = (RadioButton) finder.findRequiredView(source, R.id.radioHoarding, "field 'radioHoarding'");
    target.radioHoardingInspection = (RadioButton) finder.findRequiredView(source, R.id.radioHoardingInspection, "field 'radioHoardingInspection'");
    target.radioAdultrations = (RadioButton) finder.findRequiredView(source, R.id.radioAdultrations, "field 'radioAdultrations'");
    target.radioOtherOffence = (RadioButton) finder.findRequiredView(source, R.id.radioOtherOffence, "field 'radioOtherOffence'");
    target.radioNoOffence = (RadioButton) finder.findRequiredView(source, R.id.radioNoOffence, "field 'radioNoOffence'");
    target.ChkBoxWarning = (AppCompatCheckBox) finder.findRequiredView(source, R.id.ChkBoxWarning, "field 'ChkBoxWarning'");
    target.ChkBoxFine = (AppCompatCheckBox) finder.findRequiredView(source, R.id.ChkBoxFine, "field 'ChkBoxFine'");
    target.ChkBoxFIR = (AppCompatCheckBox) finder.findRequiredView(source, R.id.ChkBoxFIR, "field 'ChkBoxFIR'");
    target.ChkBoxArrest = (AppCompatCheckBox) finder.findRequiredView(source, R.id.ChkBoxArrest, "field 'ChkBoxArrest'");
    target.ChkBoxPremisesSealed = (AppCompatCheckBox) finder.findRequiredView(source, R.id.ChkBoxPremisesSealed, "field 'ChkBoxPremisesSealed'");
    target.ChkBoxIsCashCollected = (AppCompatCheckBox) finder.findRequiredView(source, R.id.ChkBoxIsCashCollected, "field 'ChkBoxIsCashCollected'");
    target.llHoarding = (LinearLayout) finder.findRequiredView(source, R.id.llHoarding, "field 'llHoarding'");
    target.edtHoardingQuanty = (EditText) finder.findRequiredView(source, R.id.edtHoardingQuanty, "field 'edtHoardingQuanty'");
    target.spinnerHoardingQuantyName = (Spinner) finder.findRequiredView(source, R.id.spinnerHoardingQuantyName, "field 'spinnerHoardingQuantyName'");
    target.btnImageReceipt = (Button) finder.findRequiredView(source, R.id.btnImageReceipt, "field 'btnImageReceipt'");
    target.btnImageFir = (Button) finder.findRequiredView(source, R.id.btnImageFir, "field 'btnImageFir'");
    target.btnImagePremises = (Button) finder.findRequiredView(source, R.id.btnImagePremises, "field 'btnImagePremises'");
    target.btnImageNoAction = (Button) finder.findRequiredView(source, R.id.btnImageNoAction, "field 'btnImageNoAction'");
    target.llFiles = (LinearLayout) finder.findRequiredView(source, R.id.llFiles, "field 'llFiles'");
    target.btnVideo = (Button) finder.findRequiredView(source, R.id.btnVideo, "field 'btnVideo'");
    // The four ImageView previews are filled by the activity from captured photos and cleared when
    // their section is hidden or the form is reset.
    target.imageReceipt = (ImageView) finder.findRequiredView(source, R.id.imageReceipt, "field 'imageReceipt'");
    target.imageFir = (ImageView) finder.findRequiredView(source, R.id.imageFir, "field 'imageFir'");
    target.imagePremises = (ImageView) finder.findRequiredView(source, R.id.imagePremises, "field 'imagePremises'");
    target.imageNoAction = (ImageView) finder.findRequiredView(source, R.id.imageNoAction, "field 'imageNoAction'");
    target.btnSubmitAnother = (Button) finder.findRequiredView(source, R.id.btnSubmitAnother, "field 'btnSubmitAnother'");
    target.btnSubmit = (Button) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    // The floating button's id, fab_add, differs from its field name, addShopBtn. The activity's
    // onClick compares against R.id.fab_add, so both names refer to the same widget.
    target.addShopBtn = (FloatingActionButton) finder.findRequiredView(source, R.id.fab_add, "field 'addShopBtn'");
    target.btnSearchShop = (Button) finder.findRequiredView(source, R.id.btnSearchShop, "field 'btnSearchShop'");
    // The two counter ids use underscores while the fields use camel case. The activity writes the
    // shop's inspection and violation totals into them after a successful shop search.
    target.tvTotalInspections = (TextView) finder.findRequiredView(source, R.id.tv_total_inspections, "field 'tvTotalInspections'");
    target.tvTotalViolations = (TextView) finder.findRequiredView(source, R.id.tv_total_violations, "field 'tvTotalViolations'");
    target.edtShopType = (EditText) finder.findRequiredView(source, R.id.edtShopType, "field 'edtShopType'");
    target.edtShopClassification = (EditText) finder.findRequiredView(source, R.id.edtShopClassification, "field 'edtShopClassification'");
  }

  /**
   * Clears every field that bind set, so the activity stops holding views of a layout that is
   * being torn down. The local-only txtItems needs no release.
   */
  @Override
  public void unbind(T target) {
    target.textViewDistrict = null;
    target.textViewTehsil = null;
    target.txtBazaar = null;
    target.txtItemName = null;
    target.txtNotifiedPrice = null;
    target.btnQrScanner = null;
    target.edtSpotPrice = null;
    target.llTehsil = null;
    target.llSpotPrice = null;
    target.rlSpinnerTehsil = null;
    target.spinnerTehsil = null;
    target.spinnerMarkets = null;
    target.spinnerItems = null;
    target.spinnerFine = null;
    target.edtName = null;
    target.edtCnic = null;
    target.edtShopAddress = null;
    target.edtCellNo = null;
    target.edtRemarks = null;
    target.edtFIR = null;
    target.edtArrest = null;
    target.llActionTyp = null;
    target.llVideo = null;
    target.llImageReceipt = null;
    target.llImageFir = null;
    target.ChkBoxOverCharging = null;
    target.ChkBoxRateListNotDisplayed = null;
    target.radioHoarding = null;
    target.radioHoardingInspection = null;
    target.radioAdultrations = null;
    target.radioOtherOffence = null;
    target.radioNoOffence = null;
    target.ChkBoxWarning = null;
    target.ChkBoxFine = null;
    target.ChkBoxFIR = null;
    target.ChkBoxArrest = null;
    target.ChkBoxPremisesSealed = null;
    target.ChkBoxIsCashCollected = null;
    target.llHoarding = null;
    target.edtHoardingQuanty = null;
    target.spinnerHoardingQuantyName = null;
    target.btnImageReceipt = null;
    target.btnImageFir = null;
    target.btnImagePremises = null;
    target.btnImageNoAction = null;
    target.llFiles = null;
    target.btnVideo = null;
    target.imageReceipt = null;
    target.imageFir = null;
    target.imagePremises = null;
    target.imageNoAction = null;
    target.btnSubmitAnother = null;
    target.btnSubmit = null;
    target.addShopBtn = null;
    target.btnSearchShop = null;
    target.tvTotalInspections = null;
    target.tvTotalViolations = null;
    target.edtShopType = null;
    target.edtShopClassification = null;
  }
}
