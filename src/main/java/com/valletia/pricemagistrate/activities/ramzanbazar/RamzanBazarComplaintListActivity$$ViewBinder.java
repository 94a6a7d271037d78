/*
 * Wires the complaint list screen's list view, heading and count text from the layout source into
 * the activity's public fields, and sets all three back to null on unbind.
 */
package com.valletia.pricemagistrate.activities.ramzanbazar;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class RamzanBazarComplaintListActivity$$ViewBinder<T extends RamzanBazarComplaintListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the field when the id is absent, so a layout
    // missing any of these views breaks at bind time.
    target.listViewComplaintList = (ListView) finder.findRequiredView(source, R.id.listViewComplaintList, "field 'listViewComplaintList'");
    target.textViewHeading = (TextView) finder.findRequiredView(source, R.id.textViewHeading, "field 'textViewHeading'");
    target.textViewCount = (TextView) finder.findRequiredView(source, R.id.textViewCount, "field 'textViewCount'");
  }

  @Override public void unbind(T target) {
    target.listViewComplaintList = null;
    target.textViewHeading = null;
    target.textViewCount = null;
  }
}
