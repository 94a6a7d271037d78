/*
 * Binds the dashboard activity's views from the layout to its fields, and later clears them. bind
 * looks up each view by id through the finder and casts it to the field's type. findRequiredView
 * gets a field description to use in its error when a view is absent. unbind sets the same fields
 * back to null so the activity stops holding the views. The sync container is looked up in bind
 * but never stored, so unbind has nothing to clear for it.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class InspectionPetrolumDashboardActivity$$ViewBinder<T extends InspectionPetrolumDashboardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs after the layout is set: target is the activity and source is what the finder searches.
   * Every id listed here must exist in the dashboard layout, or the finder reports the named field
   * as missing.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.llAddInspectionPP = (LinearLayout) finder.findRequiredView(source, R.id.llAddInspectionPP, "field 'llAddInspectionPP'");
    target.llTotalCount = (LinearLayout) finder.findRequiredView(source, R.id.llTotalCount, "field 'llTotalCount'");
    target.llWeightsMeasures = (LinearLayout) finder.findRequiredView(source, R.id.llWeightsMeasures, "field 'llWeightsMeasures'");
    target.llViewInspectionatShops = (LinearLayout) finder.findRequiredView(source, R.id.llViewInspectionatShops, "field 'llViewInspectionatShops'");
    target.llAddRevenueCollectionfromPetrolPumps = (LinearLayout) finder.findRequiredView(source, R.id.llAddRevenueCollectionfromPetrolPumps, "field 'llAddRevenueCollectionfromPetrolPumps'");
    target.llViewRevenueCollectionfromPetrolPumps = (LinearLayout) finder.findRequiredView(source, R.id.llViewRevenueCollectionfromPetrolPumps, "field 'llViewRevenueCollectionfromPetrolPumps'");
    target.llAddRevenueCollectionfromShops = (LinearLayout) finder.findRequiredView(source, R.id.llAddRevenueCollectionfromShops, "field 'llAddRevenueCollectionfromShops'");
    target.llViewRevenueCollectionfromShops = (LinearLayout) finder.findRequiredView(source, R.id.llViewRevenueCollectionfromShops, "field 'llViewRevenueCollectionfromShops'");
    target.llAddPetrolPump = (LinearLayout) finder.findRequiredView(source, R.id.llAddPetrolPump, "field 'llAddPetrolPump'");
    target.llAddShop = (LinearLayout) finder.findRequiredView(source, R.id.llAddShop, "field 'llAddShop'");
    target.llViewGeneratePSID = (LinearLayout) finder.findRequiredView(source, R.id.llViewGeneratePSID, "field 'llViewGeneratePSID'");
    target.llComplaintDashboard = (LinearLayout) finder.findRequiredView(source, R.id.llComplaintDashboard, "field 'llComplaintDashboard'");
    // the sync container is only looked up, so a missing view still fails the binding
    RelativeLayout rlSync = (RelativeLayout) finder.findRequiredView(source, R.id.rlSync, "field 'rlSync'");
    target.ivSync = (ImageView) finder.findRequiredView(source, R.id.ivSync, "field 'ivSync'");
    target.tvCount = (TextView) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
  }

  /**
   * Clears the same fields that bind filled, ivSync and tvCount included. Any code that reads them
   * after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.llAddInspectionPP = null;
    target.llTotalCount = null;
    target.llWeightsMeasures = null;
    target.llViewInspectionatShops = null;
    target.llAddRevenueCollectionfromPetrolPumps = null;
    target.llViewRevenueCollectionfromPetrolPumps = null;
    target.llAddRevenueCollectionfromShops = null;
    target.llViewRevenueCollectionfromShops = null;
    target.llAddPetrolPump = null;
    target.llAddShop = null;
    target.llViewGeneratePSID = null;
    target.llComplaintDashboard = null;
    target.ivSync = null;
    target.tvCount = null;
  }
}
