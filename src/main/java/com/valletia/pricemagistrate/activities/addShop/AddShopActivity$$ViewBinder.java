/*
 * Wires the views of the add-shop screen into the activity's public fields and later releases
 * them. bind looks up each view by its layout id in the given source and casts it to the field's
 * widget type, and unbind sets the same fields back to null. bind must run after the layout is
 * inflated. Both methods must stay in step with the @Bind fields of AddShopActivity: a field
 * listed in only one of them is either never filled or never released.
 */
package com.valletia.pricemagistrate.activities.addShop;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

/**
 * The type parameter lets the same binder fill any subclass of AddShopActivity, since it only
 * touches fields declared there.
 */
public class AddShopActivity$$ViewBinder<T extends AddShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.textViewDistrict = (TextView) finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
        // The id lltextViewDistrict and the field fulltextViewDistrict differ; the description
        // string carries the field name, so errors point at the Java field.
        target.fulltextViewDistrict = (LinearLayout) finder.findRequiredView(source, R.id.lltextViewDistrict, "field 'fulltextViewDistrict'");
        target.llSpinnerDistrict = (LinearLayout) finder.findRequiredView(source, R.id.llSpinnerDistrict, "field 'llSpinnerDistrict'");
        target.spinnerDistrict = (Spinner) finder.findRequiredView(source, R.id.spinnerDistrict, "field 'spinnerDistrict'");
        target.spinnerTehsil = (Spinner) finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
        target.spinnerSelectCategoryofCommercialUnit = (Spinner) finder.findRequiredView(source, R.id.spinnerSelectCategoryofCommercialUnit, "field 'spinnerSelectCategoryofCommercialUnit'");
        target.edtArea = (EditText) finder.findRequiredView(source, R.id.edtArea, "field 'edtArea'");
        target.edtBazaarRoad = (EditText) finder.findRequiredView(source, R.id.edtBazaarRoad, "field 'edtBazaarRoad'");
        target.edtNameofShopFactoryWeighbridge = (EditText) finder.findRequiredView(source, R.id.edtNameofShopFactoryWeighbridge, "field 'edtNameofShopFactoryWeighbridge'");
        target.edtNameofVendorOwnerManager = (EditText) finder.findRequiredView(source, R.id.edtNameofVendorOwnerManager, "field 'edtNameofVendorOwnerManager'");
        target.edtContactNumber = (EditText) finder.findRequiredView(source, R.id.edtContactNumber, "field 'edtContactNumber'");
        target.edtCNIC = (EditText) finder.findRequiredView(source, R.id.edtCNIC, "field 'edtCNIC'");
        target.btnSubmit = (Button) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.llDistrictTehsilBox = (LinearLayout) finder.findRequiredView(source, R.id.llDistrictTehsilBox, "field 'llDistrictTehsilBox'");
        // The two name labels use the snake_case ids tv_district_name and tv_tehsil_name, while
        // their fields are selectedDistrictName and selectedTehsilName.
        target.selectedDistrictName = (TextView) finder.findRequiredView(source, R.id.tv_district_name, "field 'selectedDistrictName'");
        target.selectedTehsilName = (TextView) finder.findRequiredView(source, R.id.tv_tehsil_name, "field 'selectedTehsilName'");
        target.llTehsilSpinner = (LinearLayout) finder.findRequiredView(source, R.id.llTehsilSpinner, "field 'llTehsilSpinner'");
        target.llShopPic = (LinearLayout) finder.findRequiredView(source, R.id.llShopPic, "field 'llShopPic'");
        target.btnImageShop = (ImageView) finder.findRequiredView(source, R.id.btnImageShop, "field 'btnImageShop'");
        target.llUnit = (LinearLayout) finder.findRequiredView(source, R.id.llUnit, "field 'llUnit'");
        target.llShopType = (LinearLayout) finder.findRequiredView(source, R.id.llShopType, "field 'llShopType'");
        target.spinnerShopType = (Spinner) finder.findRequiredView(source, R.id.spinnerShopType, "field 'spinnerShopType'");
        target.llShopClassifications = (LinearLayout) finder.findRequiredView(source, R.id.llShopClassifications, "field 'llShopClassifications'");
        target.spinnerSelectShopCLassication = (Spinner) finder.findRequiredView(source, R.id.spinnerSelectShopCLassication, "field 'spinnerSelectShopCLassication'");
    }

    @Override
    public void unbind(T target) {
        target.textViewDistrict = null;
        target.fulltextViewDistrict = null;
        target.llSpinnerDistrict = null;
        target.spinnerDistrict = null;
        target.spinnerTehsil = null;
        target.spinnerSelectCategoryofCommercialUnit = null;
        target.edtArea = null;
        target.edtBazaarRoad = null;
        target.edtNameofShopFactoryWeighbridge = null;
        target.edtNameofVendorOwnerManager = null;
        target.edtContactNumber = null;
        target.edtCNIC = null;
        target.btnSubmit = null;
        target.llDistrictTehsilBox = null;
        target.selectedDistrictName = null;
        target.selectedTehsilName = null;
        target.llTehsilSpinner = null;
        target.llShopPic = null;
        target.btnImageShop = null;
        target.llUnit = null;
        target.llShopType = null;
        target.spinnerShopType = null;
        target.llShopClassifications = null;
        target.spinnerSelectShopCLassication = null;
    }
}
