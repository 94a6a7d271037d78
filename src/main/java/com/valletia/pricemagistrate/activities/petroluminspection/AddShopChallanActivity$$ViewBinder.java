/*
 * Copies the receipt button, receipt image and submit button from the inflated layout into the
 * matching public fields of AddShopChallanActivity, and clears them again on unbind.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class AddShopChallanActivity$$ViewBinder<T extends AddShopChallanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, and each cast is checked, so a layout that lacks one of these ids, or
   * has the id on another widget type, fails here instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    TextView view = (TextView) finder.findRequiredView(source, R.id.txtChallanMessage, "field 'txtChallanMessage'");
    target.btnImageReceipt = (Button) finder.findRequiredView(source, R.id.btnImageReceipt, "field 'btnImageReceipt'");
    target.imageReceipt = (ImageView) finder.findRequiredView(source, R.id.imageReceipt, "field 'imageReceipt'");
    target.btnSubmit = (Button) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
  }

  /**
   * After this runs, any handler that touches the three fields would see null.
   */
  @Override
  public void unbind(T target) {
    target.btnImageReceipt = null;
    target.imageReceipt = null;
    target.btnSubmit = null;
  }
}
