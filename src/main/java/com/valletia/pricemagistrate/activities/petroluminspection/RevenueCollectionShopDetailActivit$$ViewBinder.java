/*
 * Looks up each view the shop detail screen needs in the inflated layout and stores it in the
 * matching public field of RevenueCollectionShopDetailActivit. ButterKnife reaches this class
 * through ButterKnife.bind(this) in that activity's onCreate. The fields are written directly from
 * here, so they must stay non-private and keep these names and types. unbind clears the same
 * fifteen fields so the activity no longer holds its views.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class RevenueCollectionShopDetailActivit$$ViewBinder<T extends RevenueCollectionShopDetailActivit> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from the layout, and its message names the
    // quoted field. Every id here must therefore exist in activity_revenue_collection_shop_detail,
    // or binding fails before the rest of onCreate runs.
    target.listView = (ListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.textViewtehsil = (TextView) finder.findRequiredView(source, R.id.textViewtehsil, "field 'textViewtehsil'");
    target.textViewdistrictName = (TextView) finder.findRequiredView(source, R.id.textViewdistrictName, "field 'textViewdistrictName'");
    target.textViewBazaar = (TextView) finder.findRequiredView(source, R.id.textViewBazaar, "field 'textViewBazaar'");
    target.textViewArea = (TextView) finder.findRequiredView(source, R.id.textViewArea, "field 'textViewArea'");
    target.textViewShop = (TextView) finder.findRequiredView(source, R.id.textViewShop, "field 'textViewShop'");
    target.textViewOwnerName = (TextView) finder.findRequiredView(source, R.id.textViewOwnerName, "field 'textViewOwnerName'");
    target.textViewContactNumber = (TextView) finder.findRequiredView(source, R.id.textViewContactNumber, "field 'textViewContactNumber'");
    target.textViewCommercialUnit = (TextView) finder.findRequiredView(source, R.id.textViewCommercialUnit, "field 'textViewCommercialUnit'");
    target.textViewProduct = (TextView) finder.findRequiredView(source, R.id.textViewProduct, "field 'textViewProduct'");
    target.textViewtotalScales = (TextView) finder.findRequiredView(source, R.id.textViewtotalScales, "field 'textViewtotalScales'");
    // The two LinearLayouts are whole rows whose visibility the activity switches. The TextViews
    // inside them receive the click listeners.
    target.LLLocation = (LinearLayout) finder.findRequiredView(source, R.id.LLLocation, "field 'LLLocation'");
    target.textViewGotoMap = (TextView) finder.findRequiredView(source, R.id.textViewGotoMap, "field 'textViewGotoMap'");
    target.LLImage = (LinearLayout) finder.findRequiredView(source, R.id.LLImage, "field 'LLImage'");
    target.textViewImage = (TextView) finder.findRequiredView(source, R.id.textViewImage, "field 'textViewImage'");
  }

  /**
   * Sets every field bound above back to null. This list must match bind, or a view reference is
   * left behind.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.textViewtehsil = null;
    target.textViewdistrictName = null;
    target.textViewBazaar = null;
    target.textViewArea = null;
    target.textViewShop = null;
    target.textViewOwnerName = null;
    target.textViewContactNumber = null;
    target.textViewCommercialUnit = null;
    target.textViewProduct = null;
    target.textViewtotalScales = null;
    target.LLLocation = null;
    target.textViewGotoMap = null;
    target.LLImage = null;
    target.textViewImage = null;
  }
}
