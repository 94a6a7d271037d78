/*
 * Connects the inspection list screen's list view, heading and count fields to views in its
 * layout, for ButterKnife.bind(this). bind looks each one up by id and casts it, failing if an id
 * is absent. unbind sets the same three fields back to null.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class InspectionPetrolumListActivity$$ViewBinder<T extends InspectionPetrolumListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.listView = (ListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.textViewHeading = (TextView) finder.findRequiredView(source, R.id.textViewHeading, "field 'textViewHeading'");
        target.textViewCount = (TextView) finder.findRequiredView(source, R.id.textViewCount, "field 'textViewCount'");
    }

    public void unbind(T target) {
        target.listView = null;
        target.textViewHeading = null;
        target.textViewCount = null;
    }
}
