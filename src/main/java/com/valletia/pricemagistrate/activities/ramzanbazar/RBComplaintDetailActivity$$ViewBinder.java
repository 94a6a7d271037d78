/*
 * Connects the views of RBComplaintDetailActivity's layout to its public fields and clears them
 * again. bind looks up each id in source through the finder and casts the view to the field's
 * widget type, and unbind sets the same fields back to null. Several ids are looked up without
 * being stored, so their only effect is that bind fails when the layout lacks them. bind must run
 * after the layout is set, and the fields stay null until it does.
 */
package com.valletia.pricemagistrate.activities.ramzanbazar;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

/**
 * Typed on T, so the same binder also serves subclasses of RBComplaintDetailActivity. Every
 * assignment reaches the activity's fields directly, so those fields must stay accessible from
 * this package.
 */
public class RBComplaintDetailActivity$$ViewBinder<T extends RBComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from source, naming the field given in the
        // third argument in its message. The cast then throws ClassCastException if the layout
        // uses another widget type for that id.
        target.textViewComplaintCode = (TextView) finder.findRequiredView(source, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
        target.textViewDate = (TextView) finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
        target.textViewStatus = (TextView) finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");
        target.textViewDistrict = (TextView) finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
        target.textViewTehsil = (TextView) finder.findRequiredView(source, R.id.textViewTehsil, "field 'textViewTehsil'");
        target.textViewRB = (TextView) finder.findRequiredView(source, R.id.textViewRB, "field 'textViewRB'");
        target.textViewComplaints = (TextView) finder.findRequiredView(source, R.id.textViewComplaints, "field 'textViewComplaints'");
        target.textViewShopAddress = (TextView) finder.findRequiredView(source, R.id.textViewShopAddress, "field 'textViewShopAddress'");
        target.LLLocation = (LinearLayout) finder.findRequiredView(source, R.id.LLLocation, "field 'LLLocation'");
        target.textViewGotoMap = (TextView) finder.findRequiredView(source, R.id.textViewGotoMap, "field 'textViewGotoMap'");
        // Looked up only to require that lblViewRemarks exists in the layout; the view is not kept
        // in a field.
        finder.findRequiredView(source, R.id.lblViewRemarks, "field 'lblViewRemarks'");
        target.edtRemarks = (EditText) finder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'");
        target.edtFine = (EditText) finder.findRequiredView(source, R.id.edtFine, "field 'edtFine'");
        target.edtFIR = (EditText) finder.findRequiredView(source, R.id.edtFIR, "field 'edtFIR'");
        target.edtArrest = (EditText) finder.findRequiredView(source, R.id.edtArrest, "field 'edtArrest'");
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
        target.ChkBoxWarning = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxWarning, "field 'ChkBoxWarning'");
        target.ChkBoxFine = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxFine, "field 'ChkBoxFine'");
        target.ChkBoxFIR = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxFIR, "field 'ChkBoxFIR'");
        target.ChkBoxArrest = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxArrest, "field 'ChkBoxArrest'");
        target.ChkBoxShopSealed = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxShopSealed, "field 'ChkBoxShopSealed'");
        target.ChkBoxIrrelevant = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxIrrelevant, "field 'ChkBoxIrrelevant'");
        target.ChkBoxOther = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxOther, "field 'ChkBoxOther'");
        // Like lblViewRemarks, textViewActionTyp must exist in the layout but is not stored.
        finder.findRequiredView(source, R.id.textViewActionTyp, "field 'textViewActionTyp'");
        target.tvcomplainer_image = (TextView) finder.findRequiredView(source, R.id.tvcomplainer_image, "field 'tvcomplainer_image'");
        target.imageViewUser = (ImageView) finder.findRequiredView(source, R.id.imageViewUser, "field 'imageViewUser'");
        target.btnImageReceipt = (Button) finder.findRequiredView(source, R.id.btnImageReceipt, "field 'btnImageReceipt'");
        target.btnImagePremises = (Button) finder.findRequiredView(source, R.id.btnImagePremises, "field 'btnImagePremises'");
        target.btnSubmit = (Button) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        // The seven ll rows are also required but not stored. llImageReceipt and llImagePremises
        // are not in this list; the activity looks those up itself with findViewById.
        finder.findRequiredView(source, R.id.llWarning, "field 'llWarning'");
        finder.findRequiredView(source, R.id.llFine, "field 'llFine'");
        finder.findRequiredView(source, R.id.llFIR, "field 'llFIR'");
        finder.findRequiredView(source, R.id.llArrest, "field 'llArrest'");
        finder.findRequiredView(source, R.id.llShopSealed, "field 'llShopSealed'");
        finder.findRequiredView(source, R.id.llIrrelevant, "field 'llIrrelevant'");
        finder.findRequiredView(source, R.id.llOther, "field 'llOther'");
        // These two previews are shown and hidden together with their containers by
        // setReceiptImageVisible and setPremisesImageVisible.
        target.imageReceipt = (ImageView) finder.findRequiredView(source, R.id.imageReceipt, "field 'imageReceipt'");
        target.imagePremises = (ImageView) finder.findRequiredView(source, R.id.imagePremises, "field 'imagePremises'");
    }

    /**
     * Nulls the same fields that bind assigned, in the same order, so the target stops holding
     * view references. The unstored lookups need nothing here. Any field added to bind needs a
     * matching line here.
     */
    public void unbind(T target) {
        target.textViewComplaintCode = null;
        target.textViewDate = null;
        target.textViewStatus = null;
        target.textViewDistrict = null;
        target.textViewTehsil = null;
        target.textViewRB = null;
        target.textViewComplaints = null;
        target.textViewShopAddress = null;
        target.LLLocation = null;
        target.textViewGotoMap = null;
        target.edtRemarks = null;
        target.edtFine = null;
        target.edtFIR = null;
        target.edtArrest = null;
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
        target.ChkBoxWarning = null;
        target.ChkBoxFine = null;
        target.ChkBoxFIR = null;
        target.ChkBoxArrest = null;
        target.ChkBoxShopSealed = null;
        target.ChkBoxIrrelevant = null;
        target.ChkBoxOther = null;
        target.tvcomplainer_image = null;
        target.imageViewUser = null;
        target.btnImageReceipt = null;
        target.btnImagePremises = null;
        target.btnSubmit = null;
        target.imageReceipt = null;
        target.imagePremises = null;
    }
}
