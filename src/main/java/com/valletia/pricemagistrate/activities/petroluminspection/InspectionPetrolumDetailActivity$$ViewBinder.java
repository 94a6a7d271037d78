/*
 * Connects the detail screen's widget fields to views in its inflated layout, for
 * ButterKnife.bind(this) in the activity. bind finds each of the twelve views by resource id and
 * casts it to the field's widget type. unbind sets the same fields back to null. The two methods
 * must list the same fields, and each field must keep a matching @Bind id in the activity.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class InspectionPetrolumDetailActivity$$ViewBinder<T extends InspectionPetrolumDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when an id is absent from the layout, and the quoted field name
        // goes into that error message. A cast fails if the view in the layout is a different
        // widget type from the field.
        target.listView = (ListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.textViewtehsil = (TextView) finder.findRequiredView(source, R.id.textViewtehsil, "field 'textViewtehsil'");
        target.textViewdistrictName = (TextView) finder.findRequiredView(source, R.id.textViewdistrictName, "field 'textViewdistrictName'");
        target.textViewName = (TextView) finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
        target.textViewWarning = (TextView) finder.findRequiredView(source, R.id.textViewWarning, "field 'textViewWarning'");
        target.textViewChallan = (TextView) finder.findRequiredView(source, R.id.textViewChallan, "field 'textViewChallan'");
        target.textViewIsViolation = (TextView) finder.findRequiredView(source, R.id.textViewIsViolation, "field 'textViewIsViolation'");
        target.textViewInspectionDate = (TextView) finder.findRequiredView(source, R.id.textViewInspectionDate, "field 'textViewInspectionDate'");
        target.LLLocation = (LinearLayout) finder.findRequiredView(source, R.id.LLLocation, "field 'LLLocation'");
        target.textViewGotoMap = (TextView) finder.findRequiredView(source, R.id.textViewGotoMap, "field 'textViewGotoMap'");
        target.LLImage = (LinearLayout) finder.findRequiredView(source, R.id.LLImage, "field 'LLImage'");
        target.textViewImage = (TextView) finder.findRequiredView(source, R.id.textViewImage, "field 'textViewImage'");
    }

    /**
     * Dropping the references lets the views be released with the layout. After this the
     * activity's view fields are null and must not be touched.
     */
    public void unbind(T target) {
        target.listView = null;
        target.textViewtehsil = null;
        target.textViewdistrictName = null;
        target.textViewName = null;
        target.textViewWarning = null;
        target.textViewChallan = null;
        target.textViewIsViolation = null;
        target.textViewInspectionDate = null;
        target.LLLocation = null;
        target.textViewGotoMap = null;
        target.LLImage = null;
        target.textViewImage = null;
    }
}
