/*
 * Looks up each widget of the petrol pump revenue detail screen by its resource id, stores it in
 * the matching public field of the detail activity, and clears those fields again on unbind. Each
 * lookup asks the finder for a required view, so a layout that lacks one of these ids makes
 * binding fail with a message naming the field instead of leaving it null. Binding must run after
 * the layout is set, because the finder searches the source for these ids.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

/**
 * Typed on the detail activity so the fields can be assigned directly, which only compiles while
 * those fields stay non-private.
 */
public class RevenueCollectionPPDetailActivit$$ViewBinder<T extends RevenueCollectionPPDetailActivit>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.textViewtehsil = ((TextView)finder.findRequiredView(source, R.id.textViewtehsil, "field 'textViewtehsil'"));
    target.textViewdistrictName = ((TextView)finder.findRequiredView(source, R.id.textViewdistrictName, "field 'textViewdistrictName'"));
    target.txtPetrolPump = ((TextView)finder.findRequiredView(source, R.id.txtPetrolPump, "field 'txtPetrolPump'"));
    target.txtNozzlesVerified = ((TextView)finder.findRequiredView(source, R.id.txtNozzlesVerified, "field 'txtNozzlesVerified'"));
    target.txtNozzlesNonVerified = ((TextView)finder.findRequiredView(source, R.id.txtNozzlesNonVerified, "field 'txtNozzlesNonVerified'"));
    target.txtReason = ((TextView)finder.findRequiredView(source, R.id.txtReason, "field 'txtReason'"));
    target.txtFee = ((TextView)finder.findRequiredView(source, R.id.txtFee, "field 'txtFee'"));
    target.txtDate = ((TextView)finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'"));
    target.LLLocation = ((LinearLayout)finder.findRequiredView(source, R.id.LLLocation, "field 'LLLocation'"));
    target.textViewGotoMap = ((TextView)finder.findRequiredView(source, R.id.textViewGotoMap, "field 'textViewGotoMap'"));
    target.tvChallanImage = ((TextView)finder.findRequiredView(source, R.id.tvChallanImage, "field 'tvChallanImage'"));
    target.imageChallan = ((ImageView)finder.findRequiredView(source, R.id.imageChallan, "field 'imageChallan'"));
  }

  /**
   * Sets back to null all twelve fields that bind assigns, so the activity no longer holds its
   * views.
   */
  public void unbind(T target)
  {
    target.textViewtehsil = null;
    target.textViewdistrictName = null;
    target.txtPetrolPump = null;
    target.txtNozzlesVerified = null;
    target.txtNozzlesNonVerified = null;
    target.txtReason = null;
    target.txtFee = null;
    target.txtDate = null;
    target.LLLocation = null;
    target.textViewGotoMap = null;
    target.tvChallanImage = null;
    target.imageChallan = null;
  }
}
