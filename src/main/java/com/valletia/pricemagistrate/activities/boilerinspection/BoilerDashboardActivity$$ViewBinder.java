/*
 * Copies views from an inflated layout into the public view fields of a BoilerDashboardActivity,
 * and clears them again. bind looks up each required id through the ButterKnife Finder and casts
 * it to the field's type. unbind nulls the same seven fields, so the activity holds no view
 * references once the layout is gone.
 */
package com.valletia.pricemagistrate.activities.boilerinspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

@SuppressWarnings("all")
public class BoilerDashboardActivity$$ViewBinder<T extends BoilerDashboardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llAddInspectionBoiler, "field 'llAddInspectionBoiler'");
    target.llAddInspectionBoiler = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llBoilerInspectionFee, "field 'llBoilerInspectionFee'");
    target.llBoilerInspectionFee = (CardView) view;
    view = finder.findRequiredView(source, R.id.llCompletedInspection, "field 'llCompletedInspection'");
    target.llCompletedInspection = (CardView) view;
    view = finder.findRequiredView(source, R.id.llBoilerRegistrationFee, "field 'llBoilerRegistrationFee'");
    target.llBoilerRegistrationFee = (CardView) view;
    view = finder.findRequiredView(source, R.id.llTotalCount, "field 'llTotalCount'");
    target.llTotalCount = (LinearLayout) view;
    // The rlSync view must exist in the layout, but it is not kept in any field. The next line
    // binds ivSync with its own lookup instead of going through view.
    view = finder.findRequiredView(source, R.id.rlSync, "field 'rlSync'");
    target.ivSync = (ImageView) finder.findRequiredView(source, R.id.ivSync, "field 'ivSync'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = (TextView) view;
  }

  /**
   * This must null exactly the fields that bind sets. A field added to bind without a matching
   * line here would keep its view.
   */
  @Override
  public void unbind(T target) {
    target.llAddInspectionBoiler = null;
    target.llBoilerInspectionFee = null;
    target.llCompletedInspection = null;
    target.llBoilerRegistrationFee = null;
    target.llTotalCount = null;
    target.ivSync = null;
    target.tvCount = null;
  }
}
