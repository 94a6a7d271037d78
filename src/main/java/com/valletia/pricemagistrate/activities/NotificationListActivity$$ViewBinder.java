/*
 * When ButterKnife.bind runs, this fills the listView field of a NotificationListActivity with the
 * R.id.listView view, and unbind clears it again.
 */
package com.valletia.pricemagistrate.activities;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class NotificationListActivity$$ViewBinder<T extends NotificationListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.listView = (ListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    // Setting the field to null drops the activity's reference to the view.
    target.listView = null;
  }
}
