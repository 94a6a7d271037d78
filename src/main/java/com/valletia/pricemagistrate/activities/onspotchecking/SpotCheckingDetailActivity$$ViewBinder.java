/*
 * Binds the spot-check detail screen's views into the activity's public fields, and clears them
 * again. bind looks up each required view by its resource id inside the source and casts it to the
 * field's widget type. unbind sets the same seventeen fields back to null, so the activity stops
 * holding references into the view hierarchy.
 */
package com.valletia.pricemagistrate.activities.onspotchecking;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

/**
 * T is limited to SpotCheckingDetailActivity and its subclasses, so the binder can assign that
 * activity's public fields directly.
 */
public class SpotCheckingDetailActivity$$ViewBinder<T extends SpotCheckingDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView reports an error when the id is missing from the inflated layout, and the
    // quoted string names the field in that error.
    target.textViewDate = (TextView) finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewArea = (TextView) finder.findRequiredView(source, R.id.textViewArea, "field 'textViewArea'");
    target.textViewDisplayed = (TextView) finder.findRequiredView(source, R.id.textViewDisplayed, "field 'textViewDisplayed'");
    target.textViewItemsAvailable = (TextView) finder.findRequiredView(source, R.id.textViewItemsAvailable, "field 'textViewItemsAvailable'");
    target.textViewtehsil = (TextView) finder.findRequiredView(source, R.id.textViewtehsil, "field 'textViewtehsil'");
    target.textViewdistrictName = (TextView) finder.findRequiredView(source, R.id.textViewdistrictName, "field 'textViewdistrictName'");
    target.textViewshopAddress = (TextView) finder.findRequiredView(source, R.id.textViewshopAddress, "field 'textViewshopAddress'");
    target.textViewitemName = (TextView) finder.findRequiredView(source, R.id.textViewitemName, "field 'textViewitemName'");
    target.textViewItemRate = (TextView) finder.findRequiredView(source, R.id.textViewItemRate, "field 'textViewItemRate'");
    target.textViewActualRate = (TextView) finder.findRequiredView(source, R.id.textViewActualRate, "field 'textViewActualRate'");
    target.textViewItemType = (TextView) finder.findRequiredView(source, R.id.textViewItemType, "field 'textViewItemType'");
    target.textViewName = (TextView) finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewShopName = (TextView) finder.findRequiredView(source, R.id.textViewShopName, "field 'textViewShopName'");
    // LLLocation is cast to LinearLayout because the location section is a container. The detail
    // activity shows or hides it as a whole.
    target.LLLocation = (LinearLayout) finder.findRequiredView(source, R.id.LLLocation, "field 'LLLocation'");
    target.textViewGotoMap = (TextView) finder.findRequiredView(source, R.id.textViewGotoMap, "field 'textViewGotoMap'");
    target.tvImage = (TextView) finder.findRequiredView(source, R.id.tvImage, "field 'tvImage'");
    // image is the only ImageView. The detail activity loads the inspection photo into it.
    target.image = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
  }

  /**
   * Clears every field assigned in bind, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.textViewDate = null;
    target.textViewArea = null;
    target.textViewDisplayed = null;
    target.textViewItemsAvailable = null;
    target.textViewtehsil = null;
    target.textViewdistrictName = null;
    target.textViewshopAddress = null;
    target.textViewitemName = null;
    target.textViewItemRate = null;
    target.textViewActualRate = null;
    target.textViewItemType = null;
    target.textViewName = null;
    target.textViewShopName = null;
    target.LLLocation = null;
    target.textViewGotoMap = null;
    target.tvImage = null;
    target.image = null;
  }
}
