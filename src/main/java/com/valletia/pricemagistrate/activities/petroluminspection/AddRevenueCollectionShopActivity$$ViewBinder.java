/*
 * Copies the views of the revenue collection shop layout into the activity's public fields, and
 * clears those fields again later. bind runs once per inflated layout. Each findRequiredView call
 * looks up one ID inside source, and the quoted text names the field in ButterKnife's error if
 * that view is missing. unbind sets the same fields back to null, so the activity keeps none of
 * those view references. Assignments go straight to the target's fields, so each field must stay
 * reachable from this package and keep the type cast here.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valletia.pricemagistrate.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class AddRevenueCollectionShopActivity$$ViewBinder<T extends AddRevenueCollectionShopActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each cast must match the widget class the layout declares for that ID. A mismatch throws
     * ClassCastException during bind, before the activity uses any field. IDs and field names
     * differ in places: R.id.qrImg goes to qrCode and R.id.fabButton goes to floatingActionButton.
     * Renaming either side therefore means editing this mapping as well.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.qrCode = (ImageView) finder.findRequiredView(source, R.id.qrImg, "field 'qrCode'");
        target.textViewDistrict = (TextView) finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
        target.lltextViewDistrict = (LinearLayout) finder.findRequiredView(source, R.id.lltextViewDistrict, "field 'lltextViewDistrict'");
        target.llSpinnerDistrict = (LinearLayout) finder.findRequiredView(source, R.id.llSpinnerDistrict, "field 'llSpinnerDistrict'");
        target.spinnerDistrict = (Spinner) finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
        // spinnerShop is cast to the library's SearchableSpinner, so the layout view with this ID
        // has to be that class, not a plain Spinner.
        target.spinnerShop = (SearchableSpinner) finder.findRequiredView(source, R.id.spinnerShop, "field 'spinnerShop'");
        target.spinnerTehsil = (Spinner) finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
        target.spinnerQuantity = (Spinner) finder.findRequiredView(source, R.id.spinnerQuantity, "field 'spinnerQuantity'");
        target.spinnerSelectCategoryofCommercialUnit = (Spinner) finder.findRequiredView(source, R.id.spinnerSelectCategoryofCommercialUnit, "field 'spinnerSelectCategoryofCommercialUnit'");
        target.spinnerProductSold = (Spinner) finder.findRequiredView(source, R.id.spinnerProductSold, "field 'spinnerProductSold'");
        finder.findRequiredView(source, R.id.edtArea, "field 'edtArea'");
        finder.findRequiredView(source, R.id.edtBazaarRoad, "field 'edtBazaarRoad'");
        finder.findRequiredView(source, R.id.edtNameofShopFactoryWeighbridge, "field 'edtNameofShopFactoryWeighbridge'");
        finder.findRequiredView(source, R.id.edtNameofVendorOwnerManager, "field 'edtNameofVendorOwnerManager'");
        target.edtContactNumber = (EditText) finder.findRequiredView(source, R.id.edtContactNumber, "field 'edtContactNumber'");
        target.edtTotalNoofInstruments = (EditText) finder.findRequiredView(source, R.id.edtTotalNoofInstruments, "field 'edtTotalNoofInstruments'");
        target.spinnerInstrumentNumber = (Spinner) finder.findRequiredView(source, R.id.spinnerInstrumentNumber, "field 'spinnerInstrumentNumber'");
        target.spinnerTypeofInstrument = (Spinner) finder.findRequiredView(source, R.id.spinnerTypeofInstrument, "field 'spinnerTypeofInstrument'");
        finder.findRequiredView(source, R.id.rgVerificationStatus, "field 'rgVerificationStatus'");
        target.btnLastVerificationDate = (Button) finder.findRequiredView(source, R.id.btnLastVerificationDate, "field 'btnLastVerificationDate'");
        target.spinnerDenomination = (Spinner) finder.findRequiredView(source, R.id.spinnerDenomination, "field 'spinnerDenomination'");
        target.llCollectionPlace = (LinearLayout) finder.findRequiredView(source, R.id.llCollectionPlace, "field 'llCollectionPlace'");
        target.radioOffice = (RadioButton) finder.findRequiredView(source, R.id.radioOffice, "field 'radioOffice'");
        finder.findRequiredView(source, R.id.radioField, "field 'radioField'");
        target.llHeadPiece = (LinearLayout) finder.findRequiredView(source, R.id.llHeadPiece, "field 'llHeadPiece'");
        target.txtHeadPiece = (TextView) finder.findRequiredView(source, R.id.txtHeadPiece, "field 'txtHeadPiece'");
        // The head-piece input is bound together with its label txtHeadPiece and its row
        // llHeadPiece, because the activity shows the row and rewrites the label and hint for each
        // denomination.
        target.edtHeadPiece = (EditText) finder.findRequiredView(source, R.id.edtHeadPiece, "field 'edtHeadPiece'");
        target.txtFeetobecollected = (TextView) finder.findRequiredView(source, R.id.txtFeetobecollected, "field 'txtFeetobecollected'");
        target.floatingActionButton = (FloatingActionButton) finder.findRequiredView(source, R.id.fabButton, "field 'floatingActionButton'");
        finder.findRequiredView(source, R.id.edtCNIC, "field 'edtCNIC'");
        target.btnSubmit = (Button) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnCompleteInspection = (Button) finder.findRequiredView(source, R.id.btnCompleteInspection, "field 'btnCompleteInspection'");
        target.textViewTehsil = (TextView) finder.findRequiredView(source, R.id.textViewTehsil, "field 'textViewTehsil'");
        target.textViewBazar = (TextView) finder.findRequiredView(source, R.id.textViewBazar, "field 'textViewBazar'");
        target.textViewArea = (TextView) finder.findRequiredView(source, R.id.textViewArea, "field 'textViewArea'");
        target.textViewCommercialUnit = (TextView) finder.findRequiredView(source, R.id.textViewCommercialUnit, "field 'textViewCommercialUnit'");
        target.textViewOwnerName = (TextView) finder.findRequiredView(source, R.id.textViewOwnerName, "field 'textViewOwnerName'");
        target.textViewCNIC = (TextView) finder.findRequiredView(source, R.id.textViewCNIC, "field 'textViewCNIC'");
        target.textViewOwnerPhoneNumber = (TextView) finder.findRequiredView(source, R.id.textViewOwnerPhoneNumber, "field 'textViewOwnerPhoneNumber'");
    }

    /**
     * Nulls exactly the fields that bind assigned, in the same order. A field added to bind must
     * also be added here, or the activity keeps that view after unbinding. Touching any of these
     * fields after unbind throws NullPointerException.
     */
    public void unbind(T target) {
        target.qrCode = null;
        target.textViewDistrict = null;
        target.lltextViewDistrict = null;
        target.llSpinnerDistrict = null;
        target.spinnerDistrict = null;
        target.spinnerShop = null;
        target.spinnerTehsil = null;
        target.spinnerQuantity = null;
        target.spinnerSelectCategoryofCommercialUnit = null;
        target.spinnerProductSold = null;
        target.edtContactNumber = null;
        target.edtTotalNoofInstruments = null;
        target.spinnerInstrumentNumber = null;
        target.spinnerTypeofInstrument = null;
        target.btnLastVerificationDate = null;
        target.spinnerDenomination = null;
        target.llCollectionPlace = null;
        target.radioOffice = null;
        target.llHeadPiece = null;
        target.txtHeadPiece = null;
        target.edtHeadPiece = null;
        target.txtFeetobecollected = null;
        target.floatingActionButton = null;
        target.btnSubmit = null;
        target.btnCompleteInspection = null;
        target.textViewTehsil = null;
        target.textViewBazar = null;
        target.textViewArea = null;
        target.textViewCommercialUnit = null;
        target.textViewOwnerName = null;
        target.textViewCNIC = null;
        target.textViewOwnerPhoneNumber = null;
    }
}
