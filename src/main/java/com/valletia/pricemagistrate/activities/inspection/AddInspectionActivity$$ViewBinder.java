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

public class AddInspectionActivity$$ViewBinder<T extends AddInspectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each cast must match the widget type in the layout. A mismatch throws ClassCastException
    // when the activity binds.
    target.textViewDistrict = (TextView) finder.a(source, R.id.textViewDistrict, "field 'textViewDistrict'");
    target.textViewTehsil = (TextView) finder.a(source, R.id.textViewTehsil, "field 'textViewTehsil'");
    target.txtBazaar = (TextView) finder.a(source, R.id.txtBazaar, "field 'txtBazaar'");
    TextView txtItems = (TextView) finder.a(source, R.id.txtItems, "field 'txtItems'");
    target.txtItemName = (TextView) finder.a(source, R.id.txtItemName, "field 'txtItemName'");
    target.txtNotifiedPrice = (TextView) finder.a(source, R.id.txtNotifiedPrice, "field 'txtNotifiedPrice'");
    target.btnQrScanner = (ImageView) finder.a(source, R.id.btnQrScanner, "field 'btnQrScanner'");
    target.edtSpotPrice = (EditText) finder.a(source, R.id.edtSpotPrice, "field 'edtSpotPrice'");
    target.llTehsil = (LinearLayout) finder.a(source, R.id.llTehsil, "field 'llTehsil'");
    target.llSpotPrice = (LinearLayout) finder.a(source, R.id.llSpotPrice, "field 'llSpotPrice'");
    target.rlSpinnerTehsil = (RelativeLayout) finder.a(source, R.id.rlSpinnerTehsil, "field 'rlSpinnerTehsil'");
    target.spinnerTehsil = (Spinner) finder.a(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    target.spinnerMarkets = (Spinner) finder.a(source, R.id.spinnerMarkets, "field 'spinnerMarkets'");
    target.spinnerItems = (Spinner) finder.a(source, R.id.spinnerItems, "field 'spinnerItems'");
    target.spinnerFine = (Spinner) finder.a(source, R.id.spinnerFine, "field 'spinnerFine'");
    target.edtName = (EditText) finder.a(source, R.id.edtName, "field 'edtName'");
    target.edtCnic = (EditText) finder.a(source, R.id.edtCnic, "field 'edtCnic'");
    target.edtShopAddress = (EditText) finder.a(source, R.id.edtShopAddress, "field 'edtShopAddress'");
    target.edtCellNo = (EditText) finder.a(source, R.id.edtCellNo, "field 'edtCellNo'");
    target.edtRemarks = (EditText) finder.a(source, R.id.edtRemarks, "field 'edtRemarks'");
    target.edtFIR = (EditText) finder.a(source, R.id.edtFIR, "field 'edtFIR'");
    target.edtArrest = (EditText) finder.a(source, R.id.edtArrest, "field 'edtArrest'");
    target.llActionTyp = (LinearLayout) finder.a(source, R.id.llActionTyp, "field 'llActionTyp'");
    target.llVideo = (LinearLayout) finder.a(source, R.id.llVideo, "field 'llVideo'");
    target.llImageReceipt = (LinearLayout) finder.a(source, R.id.llImageReceipt, "field 'llImageReceipt'");
    target.llImageFir = (LinearLayout) finder.a(source, R.id.llImageFir, "field 'llImageFir'");
    target.ChkBoxOverCharging = (AppCompatCheckBox) finder.a(source, R.id.ChkBoxOverCharging, "field 'ChkBoxOverCharging'");
    target.ChkBoxRateListNotDisplayed = (AppCompatCheckBox) finder.a(source, R.id.ChkBoxRateListNotDisplayed, "field 'ChkBoxRateListNotDisplayed'");
    target.radioHoarding = (RadioButton) finder.a(source, R.id.radioHoarding, "field 'radioHoarding'");
    target.radioHoardingInspection = (RadioButton) finder.a(source, R.id.radioHoardingInspection, "field 'radioHoardingInspection'");
    target.radioAdultrations = (RadioButton) finder.a(source, R.id.radioAdultrations, "field 'radioAdultrations'");
    target.radioOtherOffence = (RadioButton) finder.a(source, R.id.radioOtherOffence, "field 'radioOtherOffence'");
    target.radioNoOffence = (RadioButton) finder.a(source, R.id.radioNoOffence, "field 'radioNoOffence'");
    target.ChkBoxWarning = (AppCompatCheckBox) finder.a(source, R.id.ChkBoxWarning, "field 'ChkBoxWarning'");
    target.ChkBoxFine = (AppCompatCheckBox) finder.a(source, R.id.ChkBoxFine, "field 'ChkBoxFine'");
    target.ChkBoxFIR = (AppCompatCheckBox) finder.a(source, R.id.ChkBoxFIR, "field 'ChkBoxFIR'");
    target.ChkBoxArrest = (AppCompatCheckBox) finder.a(source, R.id.ChkBoxArrest, "field 'ChkBoxArrest'");
    target.ChkBoxPremisesSealed = (AppCompatCheckBox) finder.a(source, R.id.ChkBoxPremisesSealed, "field 'ChkBoxPremisesSealed'");
    target.ChkBoxIsCashCollected = (AppCompatCheckBox) finder.a(source, R.id.ChkBoxIsCashCollected, "field 'ChkBoxIsCashCollected'");
    target.llHoarding = (LinearLayout) finder.a(source, R.id.llHoarding, "field 'llHoarding'");
    target.edtHoardingQuanty = (EditText) finder.a(source, R.id.edtHoardingQuanty, "field 'edtHoardingQuanty'");
    target.spinnerHoardingQuantyName = (Spinner) finder.a(source, R.id.spinnerHoardingQuantyName, "field 'spinnerHoardingQuantyName'");
    target.btnImageReceipt = (Button) finder.a(source, R.id.btnImageReceipt, "field 'btnImageReceipt'");
    target.btnImageFir = (Button) finder.a(source, R.id.btnImageFir, "field 'btnImageFir'");
    target.btnImagePremises = (Button) finder.a(source, R.id.btnImagePremises, "field 'btnImagePremises'");
    target.btnImageNoAction = (Button) finder.a(source, R.id.btnImageNoAction, "field 'btnImageNoAction'");
    target.llFiles = (LinearLayout) finder.a(source, R.id.llFiles, "field 'llFiles'");
    target.btnVideo = (Button) finder.a(source, R.id.btnVideo, "field 'btnVideo'");
    target.imageReceipt = (ImageView) finder.a(source, R.id.imageReceipt, "field 'imageReceipt'");
    target.imageFir = (ImageView) finder.a(source, R.id.imageFir, "field 'imageFir'");
    target.imagePremises = (ImageView) finder.a(source, R.id.imagePremises, "field 'imagePremises'");
    target.imageNoAction = (ImageView) finder.a(source, R.id.imageNoAction, "field 'imageNoAction'");
    target.btnSubmitAnother = (Button) finder.a(source, R.id.btnSubmitAnother, "field 'btnSubmitAnother'");
    target.btnSubmit = (Button) finder.a(source, R.id.btnSubmit, "field 'btnSubmit'");
    // This field is named addShopBtn but is bound to the view id fab_add. The onClick check uses
    // R.id.fab_add.
    target.addShopBtn = (FloatingActionButton) finder.a(source, R.id.fab_add, "field 'addShopBtn'");
    target.btnSearchShop = (Button) finder.a(source, R.id.btnSearchShop, "field 'btnSearchShop'");
    target.tvTotalInspections = (TextView) finder.a(source, R.id.tv_total_inspections, "field 'tvTotalInspections'");
    target.tvTotalViolations = (TextView) finder.a(source, R.id.tv_total_violations, "field 'tvTotalViolations'");
    target.edtShopType = (EditText) finder.a(source, R.id.edtShopType, "field 'edtShopType'");
    target.edtShopClassification = (EditText) finder.a(source, R.id.edtShopClassification, "field 'edtShopClassification'");
  }

  /**
   * Clears only the bound view fields. State such as videoPaths, the image strings and shop data
   * is left untouched.
   */
  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so any later callback that touches them throws.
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
