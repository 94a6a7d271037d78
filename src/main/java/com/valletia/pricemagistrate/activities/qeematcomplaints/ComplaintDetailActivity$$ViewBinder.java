/*
 * Connects the complaint detail layout's views to the activity's public fields, and clears them
 * again. bind looks up each id inside source through the ButterKnife finder, casts the view to its
 * widget type and stores it on the target. unbind sets the same fields back to null. bind must run
 * after the layout is set and before any code reads these fields; ButterKnife.bind(this) in the
 * activity's onCreate reaches this class by its name. Several lookups keep their result only in
 * the local view, so those ids must exist in the layout even though no field receives them.
 */
package com.valletia.pricemagistrate.activities.qeematcomplaints;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

/**
 * The type parameter lets one binder fill the activity or any subclass of it, because every field
 * is reached through T.
 */
public class ComplaintDetailActivity$$ViewBinder<T extends ComplaintDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each cast must match the widget type in the layout. A view of another type under the same id
    // throws ClassCastException here.
    target.textViewComplaintCode = (TextView) finder.findRequiredView(source, R.id.textViewComplaintCode, "field 'textViewComplaintCode'");
    target.textViewDate = (TextView) finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewStatus = (TextView) finder.findRequiredView(source, R.id.textViewStatus, "field 'textViewStatus'");
    target.textViewDistrict = (TextView) finder.findRequiredView(source, R.id.textViewDistrict, "field 'textViewDistrict'");
    target.textViewTehsil = (TextView) finder.findRequiredView(source, R.id.textViewTehsil, "field 'textViewTehsil'");
    target.textViewUC = (TextView) finder.findRequiredView(source, R.id.textViewUC, "field 'textViewUC'");
    target.textViewComplaints = (TextView) finder.findRequiredView(source, R.id.textViewComplaints, "field 'textViewComplaints'");
    target.textViewShopAddress = (TextView) finder.findRequiredView(source, R.id.textViewShopAddress, "field 'textViewShopAddress'");
    // A layout rather than a text view, so the activity can show or hide the whole location row at
    // once.
    target.LLLocation = (LinearLayout) finder.findRequiredView(source, R.id.LLLocation, "field 'LLLocation'");
    target.textViewGotoMap = (TextView) finder.findRequiredView(source, R.id.textViewGotoMap, "field 'textViewGotoMap'");
    // Only requires lblViewRemarks to exist in the layout; the view is kept in the local variable
    // and never stored on target.
    view = (TextView) finder.findRequiredView(source, R.id.lblViewRemarks, "field 'lblViewRemarks'");
    target.getClass();
    target.edtRemarks = (EditText) finder.findRequiredView(source, R.id.edtRemarks, "field 'edtRemarks'");
    target.edtFine = (EditText) finder.findRequiredView(source, R.id.edtFine, "field 'edtFine'");
    target.edtFIR = (EditText) finder.findRequiredView(source, R.id.edtFIR, "field 'edtFIR'");
    target.edtArrest = (EditText) finder.findRequiredView(source, R.id.edtArrest, "field 'edtArrest'");
    
    // Ten text views for the complaint's category rows and their item lists. The activity fills or
    // hides each one from the complaint's flags.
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

    // Seven checkboxes for the action taken. The activity's click handler clears some of them when
    // others are checked.
    target.ChkBoxWarning = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxWarning, "field 'ChkBoxWarning'");
    target.ChkBoxFine = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxFine, "field 'ChkBoxFine'");
    target.ChkBoxFIR = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxFIR, "field 'ChkBoxFIR'");
    target.ChkBoxArrest = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxArrest, "field 'ChkBoxArrest'");
    target.ChkBoxShopSealed = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxShopSealed, "field 'ChkBoxShopSealed'");
    target.ChkBoxIrrelevant = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxIrrelevant, "field 'ChkBoxIrrelevant'");
    target.ChkBoxOther = (CheckBox) finder.findRequiredView(source, R.id.ChkBoxOther, "field 'ChkBoxOther'");

    // textViewActionTyp is only required to exist here, like lblViewRemarks above.
    view = (TextView) finder.findRequiredView(source, R.id.textViewActionTyp, "field 'textViewActionTyp'");
    target.getClass();

    target.tvcomplainer_image = (TextView) finder.findRequiredView(source, R.id.tvcomplainer_image, "field 'tvcomplainer_image'");
    target.imageViewUser = (ImageView) finder.findRequiredView(source, R.id.imageViewUser, "field 'imageViewUser'");
    target.btnImageReceipt = (Button) finder.findRequiredView(source, R.id.btnImageReceipt, "field 'btnImageReceipt'");
    target.btnImagePremises = (Button) finder.findRequiredView(source, R.id.btnImagePremises, "field 'btnImagePremises'");
    target.btnSubmit = (Button) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");

    // The seven row containers are looked up only so that their ids are required. None of them is
    // stored on target.
    view = (LinearLayout) finder.findRequiredView(source, R.id.llWarning, "field 'llWarning'");
    target.getClass();
    view = (LinearLayout) finder.findRequiredView(source, R.id.llFine, "field 'llFine'");
    target.getClass();
    view = (LinearLayout) finder.findRequiredView(source, R.id.llFIR, "field 'llFIR'");
    target.getClass();
    view = (LinearLayout) finder.findRequiredView(source, R.id.llArrest, "field 'llArrest'");
    target.getClass();
    view = (LinearLayout) finder.findRequiredView(source, R.id.llShopSealed, "field 'llShopSealed'");
    target.getClass();
    view = (LinearLayout) finder.findRequiredView(source, R.id.llIrrelevant, "field 'llIrrelevant'");
    target.getClass();
    view = (LinearLayout) finder.findRequiredView(source, R.id.llOther, "field 'llOther'");
    target.getClass();
    // Preview images for the receipt and premises photos, filled after a photo is taken or picked.
    target.imageReceipt = (ImageView) finder.findRequiredView(source, R.id.imageReceipt, "field 'imageReceipt'");
    target.imagePremises = (ImageView) finder.findRequiredView(source, R.id.imagePremises, "field 'imagePremises'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the target keeps no view
   * references afterwards. Any read of these fields after this point returns null.
   */
  @Override public void unbind(T target) {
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
    target.getClass();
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

    target.getClass();
    target.tvcomplainer_image = null;
    target.imageViewUser = null;
    target.btnImageReceipt = null;
    target.btnImagePremises = null;
    target.btnSubmit = null;

    target.getClass();
    target.getClass();
    target.getClass();
    target.getClass();
    target.getClass();
    target.getClass();
    target.getClass();

    target.imageReceipt = null;
    target.imagePremises = null;
  }
}
