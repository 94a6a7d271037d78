/*
 * Looks up each view of the nozzle detail screen by its resource id and stores it in the matching
 * public field of the activity, then sets those same fields back to null on unbind. The bind and
 * unbind methods cover the same fourteen fields, so a field added to one needs adding to the
 * other.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class InspectionNozzleDetailActivity$$ViewBinder<T extends InspectionNozzleDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // findRequiredView fails if the layout has no view with this id, and the quoted "field
        // '...'" text names the field in that error. A missing view therefore stops binding at
        // once instead of leaving a null field.
        target.textViewdistrictName = (TextView) finder.findRequiredView(source,R.id.textViewdistrictName,"field 'textViewdistrictName'");
        target.textViewtehsil = (TextView) finder.findRequiredView(source,R.id.textViewtehsil,"field 'textViewtehsil'");
        target.textViewNozzleNo = (TextView) finder.findRequiredView(source,R.id.textViewNozzleNo,"field 'textViewNozzleNo'");
        target.textViewViolation = (TextView) finder.findRequiredView(source,R.id.textViewViolation,"field 'textViewViolation'");
        target.textViewAction = (TextView) finder.findRequiredView(source,R.id.textViewAction,"field 'textViewAction'");
        target.textViewQuantity = (TextView) finder.findRequiredView(source,R.id.textViewQuantity,"field 'textViewQuantity'");
        target.textViewitemName = (TextView) finder.findRequiredView(source,R.id.textViewitemName,"field 'textViewitemName'");
        target.textViewDate = (TextView) finder.findRequiredView(source,R.id.textViewDate,"field 'textViewDate'");
        target.tvImage = (TextView) finder.findRequiredView(source,R.id.tvImage,"field 'tvImage'");
        // Each cast must match the view type declared in the layout, otherwise binding throws a
        // ClassCastException here.
        target.image = (ImageView) finder.findRequiredView(source,R.id.image,"field 'image'");
        target.tvChallanImage = (TextView) finder.findRequiredView(source,R.id.tvChallanImage,"field 'tvChallanImage'");
        target.imageChallan = (ImageView) finder.findRequiredView(source,R.id.imageChallan,"field 'imageChallan'");
        target.LLLocation = (LinearLayout) finder.findRequiredView(source,R.id.LLLocation,"field 'LLLocation'");
        target.textViewGotoMap = (TextView) finder.findRequiredView(source,R.id.textViewGotoMap,"field 'textViewGotoMap'");

    }

    @Override
    public void unbind(T target) {

        // Clearing the references lets the views be released once the activity is done with them;
        // any code that reads these fields after unbind sees null.
        target.textViewdistrictName = null;
        target.textViewtehsil = null;
        target.textViewNozzleNo = null;
        target.textViewViolation = null;
        target.textViewAction = null;
        target.textViewQuantity = null;
        target.textViewitemName = null;
        target.textViewDate = null;
        target.tvImage = null;
        target.image = null;
        target.tvChallanImage = null;
        target.imageChallan = null;
        target.LLLocation = null;
        target.textViewGotoMap = null;

    }
}
