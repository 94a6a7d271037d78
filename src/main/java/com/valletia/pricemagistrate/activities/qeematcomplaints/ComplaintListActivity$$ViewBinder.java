/*
 * Binds and clears the list screen's three views. bind looks up the list, heading and count views
 * by id as required views and casts each to its field type. unbind sets the same three fields back
 * to null.
 */
package com.valletia.pricemagistrate.activities.qeematcomplaints;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class ComplaintListActivity$$ViewBinder<T extends ComplaintListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.listViewComplaintList = (ListView) finder.findRequiredView(source, R.id.listViewComplaintList, "field 'listViewComplaintList'");
        target.textViewHeading = (TextView) finder.findRequiredView(source, R.id.textViewHeading, "field 'textViewHeading'");
        target.textViewCount = (TextView) finder.findRequiredView(source, R.id.textViewCount, "field 'textViewCount'");
    }

    @Override
    public void unbind(T target) {
        target.listViewComplaintList = null;
        target.textViewHeading = null;
        target.textViewCount = null;
    }
}
