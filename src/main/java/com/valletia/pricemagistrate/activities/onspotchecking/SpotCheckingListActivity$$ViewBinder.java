/*
 * Binds the list screen's ListView, heading and count views into the activity's fields by resource
 * id. unbind sets the same three fields back to null.
 */
package com.valletia.pricemagistrate.activities.onspotchecking;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class SpotCheckingListActivity$$ViewBinder<T extends SpotCheckingListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView reports an error naming the field when the id is absent from the layout.
    target.listView = (ListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.textViewHeading = (TextView) finder.findRequiredView(source, R.id.textViewHeading, "field 'textViewHeading'");
    target.textViewCount = (TextView) finder.findRequiredView(source, R.id.textViewCount, "field 'textViewCount'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.textViewHeading = null;
    target.textViewCount = null;
  }
}
