/*
 * Binds each of the twelve views of the AddSpotChecking layout to the activity's public field of
 * the same name, and clears them all again. bind fills the fields from the inflated layout, and
 * unbind drops the references so the target no longer holds its views.
 */
package com.valletia.pricemagistrate.activities.onspotchecking;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class AddSpotChecking$$ViewBinder<T extends AddSpotChecking> implements ButterKnife.ViewBinder<T>{
    /**
     * Each lookup goes through ButterKnife's required-view finder, which fails with the given
     * field description rather than assigning null when the id is absent from source. Each cast
     * must match the widget type the layout declares, or a ClassCastException follows.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source){
        target.textViewDistrict = (TextView)finder.findRequiredView(source,R.id.textViewDistrict,"field \'textViewDistrict\'");
        target.textViewDate = (TextView)finder.findRequiredView(source,R.id.textViewDate,"field \'textViewDate\'");
        target.spinnerTehsil = (Spinner)finder.findRequiredView(source,R.id.spinnerTehsil,"field \'spinnerTehsil\'");
        target.spinnerItemType = (Spinner)finder.findRequiredView(source,R.id.spinnerItemType,"field \'spinnerItemType\'");
        target.spinnerItems = (Spinner)finder.findRequiredView(source,R.id.spinnerItems,"field \'spinnerItems\'");
        target.edtShopName = (EditText)finder.findRequiredView(source,R.id.edtShopName,"field \'edtShopName\'");
        target.txtItemRate = (TextView)finder.findRequiredView(source,R.id.txtItemRate,"field \'txtItemRate\'");
        target.edtItemRate = (EditText)finder.findRequiredView(source,R.id.edtItemRate,"field \'edtItemRate\'");
        target.edtShopAddress = (EditText)finder.findRequiredView(source,R.id.edtShopAddress,"field \'edtShopAddress\'");
        target.btnImage = (Button)finder.findRequiredView(source,R.id.btnImage,"field \'btnImage\'");
        target.image = (ImageView)finder.findRequiredView(source,R.id.image,"field \'image\'");
        target.btnSubmit = (Button)finder.findRequiredView(source,R.id.btnSubmit,"field \'btnSubmit\'");
    }

    /**
     * Nulls exactly the fields bind set, so any code that touches these fields on the target after
     * this call gets a NullPointerException.
     */
    @Override
    public void unbind(T target){
        target.textViewDistrict = null;
        target.textViewDate = null;
        target.spinnerTehsil = null;
        target.spinnerItemType = null;
        target.spinnerItems = null;
        target.edtShopName = null;
        target.txtItemRate = null;
        target.edtItemRate = null;
        target.edtShopAddress = null;
        target.btnImage = null;
        target.image = null;
        target.btnSubmit = null;
    }

}
