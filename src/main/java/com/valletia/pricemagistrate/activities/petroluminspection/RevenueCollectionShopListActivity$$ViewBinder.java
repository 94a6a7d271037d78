/*
 * Binds the eight views of the shop list screen into RevenueCollectionShopListActivity's public
 * fields when that activity calls ButterKnife.bind(this), and clears them in unbind. Field names
 * and types here must match the activity's declarations.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class RevenueCollectionShopListActivity$$ViewBinder<T extends RevenueCollectionShopListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listView = (ListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.textViewHeading = (TextView) finder.findRequiredView(source, R.id.textViewHeading, "field 'textViewHeading'");
    target.textViewCount = (TextView) finder.findRequiredView(source, R.id.textViewCount, "field 'textViewCount'");
    target.llHeading = (LinearLayout) finder.findRequiredView(source, R.id.llHeading, "field 'llHeading'");
    target.llHeadingTotalCashPSID = (LinearLayout) finder.findRequiredView(source, R.id.llHeadingTotalCashPSID, "field 'llHeadingTotalCashPSID'");
    target.textViewTotalCash = (TextView) finder.findRequiredView(source, R.id.textViewTotalCash, "field 'textViewTotalCash'");
    target.llGeneratePSID = (LinearLayout) finder.findRequiredView(source, R.id.llGeneratePSID, "field 'llGeneratePSID'");
    // This field's name differs from its id, search_view_revenue. If that id is missing from the
    // layout, findRequiredView throws with "field 'searchRevenue'" in its message.
    target.searchRevenue = (SearchView) finder.findRequiredView(source, R.id.search_view_revenue, "field 'searchRevenue'");
  }

  /**
   * Nulls each field set in bind so the activity stops referencing its views.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.textViewHeading = null;
    target.textViewCount = null;
    target.llHeading = null;
    target.llHeadingTotalCashPSID = null;
    target.textViewTotalCash = null;
    target.llGeneratePSID = null;
    target.searchRevenue = null;
  }
}
