/*
 * Binds MagistratesActivity's tehsil spinner, its container, the name search field and the result
 * list from the layout, and nulls the same four fields on unbind. bind must complete before
 * onCreate touches these views.
 */
package com.valletia.pricemagistrate.activities;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class MagistratesActivity$$ViewBinder<T extends MagistratesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rlSpinnerTehsil = (RelativeLayout) finder.findRequiredView(source, R.id.rlSpinnerTehsil, "field 'rlSpinnerTehsil'");
        target.spinnerTehsil = (Spinner) finder.findRequiredView(source, R.id.spinnerTehsil, "field 'spinnerTehsil'");
        target.edtName = (EditText) finder.findRequiredView(source, R.id.edtName, "field 'edtName'");
        target.listView= (ListView) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    }

    /**
     * Clearing every bound field releases the views so the activity does not hold them after its
     * layout is gone.
     */
    @Override
    public void unbind(T target) {
        target.rlSpinnerTehsil = null;
        target.spinnerTehsil= null;
        target.edtName= null;
        target.listView=null;

    }
}
