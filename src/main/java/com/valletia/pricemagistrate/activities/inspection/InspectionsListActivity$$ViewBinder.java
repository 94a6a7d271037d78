/*
 * Copies references to seven views from the inspection list layout into the matching public fields
 * of an InspectionsListActivity, and later clears them. bind must run after the layout is set, and
 * unbind sets each field back to null so the activity no longer holds its views.
 */
package com.valletia.pricemagistrate.activities.inspection;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class InspectionsListActivity$$ViewBinder<T extends InspectionsListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a layout missing any of these ids fails inside the finder, which
     * is given the field name for its message, instead of leaving a null field behind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.listViewComplaintList = (ListView) finder.findRequiredView(source, R.id.listViewComplaintList, "field 'listViewComplaintList'");
        target.textViewHeading = (TextView) finder.findRequiredView(source, R.id.textViewHeading, "field 'textViewHeading'");
        target.textViewCount = (TextView) finder.findRequiredView(source, R.id.textViewCount, "field 'textViewCount'");
        target.llHeadingTotalCashPSID = (LinearLayout) finder.findRequiredView(source, R.id.llHeadingTotalCashPSID, "field 'llHeadingTotalCashPSID'");
        target.llHeadingCount = (LinearLayout) finder.findRequiredView(source, R.id.llHeadingCount, "field 'llHeadingCount'");
        target.textViewTotalCash = (TextView) finder.findRequiredView(source, R.id.textViewTotalCash, "field 'textViewTotalCash'");
        target.llGeneratePSID = (LinearLayout) finder.findRequiredView(source, R.id.llGeneratePSID, "field 'llGeneratePSID'");
    }

    @Override public void unbind(T target) {
        target.listViewComplaintList = null;
        target.textViewHeading = null;
        target.textViewCount = null;
        target.llHeadingTotalCashPSID = null;
        target.llHeadingCount = null;
        target.textViewTotalCash = null;
        target.llGeneratePSID = null;
    }
}
