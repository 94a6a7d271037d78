/*
 * Looks up each view of the petrol pump revenue list screen by id, assigns it to the matching
 * public field of the list activity, and clears them all on unbind. Every lookup uses
 * findRequiredView, so a layout without any one of these ids fails binding with an error naming
 * the field. The search view is bound from the id search_view_revenue into the field
 * searchRevenue.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class RevenueCollectionPPListActivity$$ViewBinder<T extends RevenueCollectionPPListActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.listView = ((ListView)finder.findRequiredView(source, R.id.listView, "field 'listView'"));
    target.textViewHeading = ((TextView)finder.findRequiredView(source, R.id.textViewHeading, "field 'textViewHeading'"));
    target.textViewCount = ((TextView)finder.findRequiredView(source, R.id.textViewCount, "field 'textViewCount'"));
    target.llHeadingTotalCashPSID = ((LinearLayout)finder.findRequiredView(source, R.id.llHeadingTotalCashPSID, "field 'llHeadingTotalCashPSID'"));
    target.llHeadingCount = ((LinearLayout)finder.findRequiredView(source, R.id.llHeadingCount, "field 'llHeadingCount'"));
    target.textViewTotalCash = ((TextView)finder.findRequiredView(source, R.id.textViewTotalCash, "field 'textViewTotalCash'"));
    target.llGeneratePSID = ((LinearLayout)finder.findRequiredView(source, R.id.llGeneratePSID, "field 'llGeneratePSID'"));
    target.searchRevenue = ((SearchView)finder.findRequiredView(source, R.id.search_view_revenue, "field 'searchRevenue'"));
  }

  /**
   * Sets back to null the eight fields that bind assigns.
   */
  public void unbind(T target)
  {
    target.listView = null;
    target.textViewHeading = null;
    target.textViewCount = null;
    target.llHeadingTotalCashPSID = null;
    target.llHeadingCount = null;
    target.textViewTotalCash = null;
    target.llGeneratePSID = null;
    target.searchRevenue = null;
  }
}
