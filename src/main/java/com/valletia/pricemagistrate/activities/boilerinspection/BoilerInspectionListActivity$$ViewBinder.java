/*
 * Binds the boiler inspection list screen's list view, heading text and count text to the target's
 * public fields by resource id, and sets them back to null on unbind. bind uses findRequiredView,
 * so the layout must contain all three ids.
 */
package com.valletia.pricemagistrate.activities.boilerinspection;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class BoilerInspectionListActivity$$ViewBinder<T extends BoilerInspectionListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The string passed with each id names the field; it is used only in the error raised when
     * that view is missing.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.listView = (ListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.textViewHeading = (TextView) finder.findRequiredView(source, R.id.textViewHeading, "field 'textViewHeading'");
        target.textViewCount = (TextView) finder.findRequiredView(source, R.id.textViewCount, "field 'textViewCount'");
    }

    /**
     * Nulls every field bound above, so after unbind the activity no longer refers to the views.
     */
    @Override public void unbind(T target) {
        target.listView = null;
        target.textViewHeading = null;
        target.textViewCount = null;
    }
}
