/*
 * Fills the five TextView fields of RevenueShopScaleDetailActivity from its layout when
 * ButterKnife.bind(this) runs, and nulls them in unbind. Each id must be present in the layout, or
 * findRequiredView throws naming the field. bind and unbind must list the same fields.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class RevenueShopScaleDetailActivity$$ViewBinder<T extends RevenueShopScaleDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textViewScaleNo = (TextView) finder.findRequiredView(source, R.id.textViewScaleNo, "field 'textViewScaleNo'");
    target.textViewScaleType = (TextView) finder.findRequiredView(source, R.id.textViewScaleType, "field 'textViewScaleType'");
    target.textViewFee = (TextView) finder.findRequiredView(source, R.id.textViewFee, "field 'textViewFee'");
    target.textViewLastVerification = (TextView) finder.findRequiredView(source, R.id.textViewLastVerification, "field 'textViewLastVerification'");
    target.textViewDenomination = (TextView) finder.findRequiredView(source, R.id.textViewDenomination, "field 'textViewDenomination'");
  }

  @Override public void unbind(T target) {
    target.textViewScaleNo = null;
    target.textViewScaleType = null;
    target.textViewFee = null;
    target.textViewLastVerification = null;
    target.textViewDenomination = null;
  }
}
