/*
 * Connects the four view fields of an AddPetrolpumpChallanActivity to their layout widgets by id,
 * casting each to its field type; unbind nulls the same four fields. A view missing from the
 * layout makes findRequiredView fail with a message naming the field.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class AddPetrolpumpChallanActivity$$ViewBinder<T extends AddPetrolpumpChallanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.txtChallanMessage = (TextView) finder.findRequiredView(source, R.id.txtChallanMessage, "field 'txtChallanMessage'");
        target.btnImageReceipt = (Button) finder.findRequiredView(source, R.id.btnImageReceipt, "field 'btnImageReceipt'");
        target.imageReceipt = (ImageView) finder.findRequiredView(source, R.id.imageReceipt, "field 'imageReceipt'");
        target.btnSubmit = (Button) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    }

    public void unbind(T target) {
        target.txtChallanMessage = null;
        target.btnImageReceipt = null;
        target.imageReceipt = null;
        target.btnSubmit = null;
    }
}
