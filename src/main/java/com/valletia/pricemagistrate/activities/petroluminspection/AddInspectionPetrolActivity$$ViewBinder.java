/*
 * Binds the views of AddInspectionPetrolActivity for ButterKnife. bind looks up each view the
 * activity declares with @Bind in the inflated layout and casts it into the matching public field,
 * and unbind sets each of those fields back to null. ButterKnife.bind(activity) is dispatched
 * here, so the activity must call setContentView first. The fields listed here have to stay in
 * step with the @Bind annotations in the activity.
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

@SuppressWarnings("ALL")
public class AddInspectionPetrolActivity$$ViewBinder<T extends AddInspectionPetrolActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes the source, a layout id and a description, and findRequiredView fails with
   * that description when the id is absent from the layout. So a layout missing any of these views
   * stops the bind instead of leaving a null field. Each cast type must match the view class in
   * the layout, or a ClassCastException is thrown.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textViewDistrict = (TextView) finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
    target.lltextViewDistrict = (LinearLayout) finder.findRequiredView(source, R.id.lltextViewDistrict, "field 'lltextViewDistrict'");
    target.llSpinnerDistrict = (LinearLayout) finder.findRequiredView(source, R.id.llSpinnerDistrict, "field 'llSpinnerDistrict'");
    target.spinnerDistrict = (Spinner) finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
    target.spinnerTehsil = (Spinner) finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
    // The pump picker is the library's SearchableSpinner, not a platform Spinner, which is what
    // lets the activity call setTitle and setSelectionM on it.
    target.spinnerPetrolPumps = (SearchableSpinner) finder.findRequiredView(source, R.id.spinnerPetrolPumps, "field 'spinnerPetrolPumps'");
    target.spinnerNozzleNumber = (Spinner) finder.findRequiredView(source, R.id.spinnerNozzleNumber, "field 'spinnerNozzleNumber'");
    target.textViewNameofPetrolPump = (TextView) finder.findRequiredView(source, R.id.textViewNameofPetrolPump, "field 'textViewNameofPetrolPump'");
    target.textViewAddress = (TextView) finder.findRequiredView(source, R.id.textViewAddress, "field 'textViewAddress'");
    target.textViewNameofOilCompany = (TextView) finder.findRequiredView(source, R.id.textViewNameofOilCompany, "field 'textViewNameofOilCompany'");
    target.textViewNameofManagerOwner = (TextView) finder.findRequiredView(source, R.id.textViewNameofManagerOwner, "field 'textViewNameofManagerOwner'");
    target.textViewOwnerPhoneNumber = (TextView) finder.findRequiredView(source, R.id.textViewOwnerPhoneNumber, "field 'textViewOwnerPhoneNumber'");
    target.textViewNoofNozzles = (TextView) finder.findRequiredView(source, R.id.textViewNoofNozzles, "field 'textViewNoofNozzles'");
    target.textViewLastVerification = (TextView) finder.findRequiredView(source, R.id.textViewLastVerification, "field 'textViewLastVerification'");
    target.llViolation = (LinearLayout) finder.findRequiredView(source, R.id.llViolation, "field 'llViolation'");
    // The field is named qrCode but the view id is qrImg, matching the activity's
    // @Bind(R.id.qrImg); both names must change together.
    target.qrCode = (ImageView) finder.findRequiredView(source, R.id.qrImg, "field 'qrCode'");
    target.textViewCNIC = (TextView) finder.findRequiredView(source, R.id.textViewCNIC, "field 'textViewCNIC'");
    target.edtQuantityOfViolation = (EditText) finder.findRequiredView(source, R.id.edtQuantityOfViolation, "field 'edtQuantityOfViolation'");
    target.imagePremises = (ImageView) finder.findRequiredView(source, R.id.imagePremises, "field 'imagePremises'");
    target.btnImagePremises = (Button) finder.findRequiredView(source, R.id.btnImagePremises, "field 'btnImagePremises'");
    target.btnImageReceipt = (Button) finder.findRequiredView(source, R.id.btnImageReceipt, "field 'btnImageReceipt'");
    target.imageReceipt = (ImageView) finder.findRequiredView(source, R.id.imageReceipt, "field 'imageReceipt'");
    target.llImageReceipt = (LinearLayout) finder.findRequiredView(source, R.id.llImageReceipt, "field 'llImageReceipt'");
    target.llNozzleActionMain = (LinearLayout) finder.findRequiredView(source, R.id.llNozzleActionMain, "field 'llNozzleActionMain'");
    target.llNozzleAction = (LinearLayout) finder.findRequiredView(source, R.id.llNozzleAction, "field 'llNozzleAction'");
    target.btnSubmitNozzleInspection = (Button) finder.findRequiredView(source, R.id.btnSubmitNozzleInspection, "field 'btnSubmitNozzleInspection'");
    target.btnCompleteInspection = (Button) finder.findRequiredView(source, R.id.btnCompleteInspection, "field 'btnCompleteInspection'");
  }

  /**
   * Each field assigned in bind is cleared here, so a view added to bind needs a matching line
   * here too. After this runs, any activity code that touches these fields gets a
   * NullPointerException.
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
