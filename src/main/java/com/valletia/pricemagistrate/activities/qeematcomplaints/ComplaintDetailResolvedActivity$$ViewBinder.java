/*
 * Copies view references from an inflated layout into the fields of a
 * ComplaintDetailResolvedActivity, and clears them again. ButterKnife.bind on the activity finds
 * this class by its $$ViewBinder name. bind looks up each view by its resource id through the
 * supplied Finder and casts it to the field's declared type, so the widget type in the layout must
 * match the field type or the cast throws ClassCastException. unbind sets the same fields back to
 * null. Both methods must cover the same field set, or a field bound here keeps its view after
 * unbind.
 */
package com.valletia.pricemagistrate.activities.qeematcomplaints;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

/**
 * The type parameter lets one binder serve ComplaintDetailResolvedActivity or any subclass of it,
 * because it only touches fields declared on that class.
 */
public class ComplaintDetailResolvedActivity$$ViewBinder<T extends ComplaintDetailResolvedActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws instead of returning null when an id is absent from source, and
        // the quoted field description goes into that error message. Every view here is required,
        // so a layout that lacks any of these ids fails at bind time rather than leaving a null
        // field.
        target.textViewComplaintCode = (TextView) finder.findRequiredView(source, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
        target.textViewDate = (TextView) finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
        target.textViewStatus = (TextView) finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");
        target.textViewDistrict = (TextView) finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
        target.textViewTehsil = (TextView) finder.findRequiredView(source, R.id.textViewTehsil, "field 'textViewTehsil'");
        target.textViewUC = (TextView) finder.findRequiredView(source, R.id.textViewUC, "field 'textViewUC'");
        target.textViewComplaints = (TextView) finder.findRequiredView(source, R.id.textViewComplaints, "field 'textViewComplaints'");
        target.textViewShopAddress = (TextView) finder.findRequiredView(source, R.id.textViewShopAddress, "field 'textViewShopAddress'");
        // LLLocation and the ll* fields are cast to LinearLayout, so those ids must be
        // LinearLayouts, or subclasses of it, in the layout.
        target.LLLocation = (LinearLayout) finder.findRequiredView(source, R.id.LLLocation, "field 'LLLocation'");
        target.textViewGotoMap = (TextView) finder.findRequiredView(source, R.id.textViewGotoMap, "field 'textViewGotoMap'");
        target.textViewRemarks = (TextView) finder.findRequiredView(source, R.id.textViewRemarks, "field 'textViewRemarks'");
        target.txtFine = (TextView) finder.findRequiredView(source, R.id.txtFine, "field 'txtFine'");
        target.txtFIR = (TextView) finder.findRequiredView(source, R.id.txtFIR, "field 'txtFIR'");
        target.txtArrest = (TextView) finder.findRequiredView(source, R.id.txtArrest, "field 'txtArrest'");
        target.textViewChekBox0 = (TextView) finder.findRequiredView(source, R.id.textViewChekBox0, "field 'textViewChekBox0'");
        target.textViewChekBox1 = (TextView) finder.findRequiredView(source, R.id.textViewChekBox1, "field 'textViewChekBox1'");
        target.textViewChekBox2 = (TextView) finder.findRequiredView(source, R.id.textViewChekBox2, "field 'textViewChekBox2'");
        target.textViewChekBox2Item = (TextView) finder.findRequiredView(source, R.id.textViewChekBox2Item, "field 'textViewChekBox2Item'");
        target.textViewChekBox2ItemRate = (TextView) finder.findRequiredView(source, R.id.textViewChekBox2ItemRate, "field 'textViewChekBox2ItemRate'");
        target.textViewChekBox3 = (TextView) finder.findRequiredView(source, R.id.textViewChekBox3, "field 'textViewChekBox3'");
        target.textViewChekBox3Items = (TextView) finder.findRequiredView(source, R.id.textViewChekBox3Items, "field 'textViewChekBox3Items'");
        target.textViewChekBox4 = (TextView) finder.findRequiredView(source, R.id.textViewChekBox4, "field 'textViewChekBox4'");
        target.textViewChekBox5 = (TextView) finder.findRequiredView(source, R.id.textViewChekBox5, "field 'textViewChekBox5'");
        target.textViewChekBox5Items = (TextView) finder.findRequiredView(source, R.id.textViewChekBox5Items, "field 'textViewChekBox5Items'");
        target.tvcomplainer_image = (TextView) finder.findRequiredView(source, R.id.tvcomplainer_image, "field 'tvcomplainer_image'");
        target.tvchallan_image = (TextView) finder.findRequiredView(source, R.id.tvchallan_image, "field 'tvchallan_image'");
        // The three image fields are ImageViews because the activity later loads remote photos
        // into them with Glide.
        target.imageViewUser = (ImageView) finder.findRequiredView(source, R.id.imageViewUser, "field 'imageViewUser'");
        target.imageViewChallan = (ImageView) finder.findRequiredView(source, R.id.imageViewChallan, "field 'imageViewChallan'");
        target.imageViewPremises = (ImageView) finder.findRequiredView(source, R.id.imageViewPremises, "field 'imageViewPremises'");
        target.llWarning = (LinearLayout) finder.findRequiredView(source, R.id.llWarning, "field 'llWarning'");
        target.llFine = (LinearLayout) finder.findRequiredView(source, R.id.llFine, "field 'llFine'");
        target.llFIR = (LinearLayout) finder.findRequiredView(source, R.id.llFIR, "field 'llFIR'");
        target.llArrest = (LinearLayout) finder.findRequiredView(source, R.id.llArrest, "field 'llArrest'");
        target.llShopSealed = (LinearLayout) finder.findRequiredView(source, R.id.llShopSealed, "field 'llShopSealed'");
        target.llIrrelevant = (LinearLayout) finder.findRequiredView(source, R.id.llIrrelevant, "field 'llIrrelevant'");
        target.llOther = (LinearLayout) finder.findRequiredView(source, R.id.llOther, "field 'llOther'");
    }

    /**
     * Clears the same set of fields that bind assigns. After this runs, the activity's view fields
     * are null, and any access to them throws NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.textViewComplaintCode = null;
        target.textViewDate = null;
        target.textViewStatus = null;
        target.textViewDistrict = null;
        target.textViewTehsil = null;
        target.textViewUC = null;
        target.textViewComplaints = null;
        target.textViewShopAddress = null;
        target.LLLocation = null;
        target.textViewGotoMap = null;
        target.textViewRemarks = null;
        target.txtFine = null;
        target.txtFIR = null;
        target.txtArrest = null;
        target.textViewChekBox0 = null;
        target.textViewChekBox1 = null;
        target.textViewChekBox2 = null;
        target.textViewChekBox2Item = null;
        target.textViewChekBox2ItemRate = null;
        target.textViewChekBox3 = null;
        target.textViewChekBox3Items = null;
        target.textViewChekBox4 = null;
        target.textViewChekBox5 = null;
        target.textViewChekBox5Items = null;
        target.tvcomplainer_image = null;
        target.tvchallan_image = null;
        target.imageViewUser = null;
        target.imageViewChallan = null;
        target.imageViewPremises = null;
        target.llWarning = null;
        target.llFine = null;
        target.llFIR = null;
        target.llArrest = null;
        target.llShopSealed = null;
        target.llIrrelevant = null;
        target.llOther = null;
    }
}
