/*
 * Connects the sixteen view fields of ShopScaleInspectionDetailActivity to their layout views and
 * releases them again. bind is given a ButterKnife Finder and a source to search, and each field
 * receives the view found under its resource id, cast to the field's widget type. unbind sets the
 * same fields back to null, so bind must run before the activity reads any of them.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class ShopScaleInspectionDetailActivity$$ViewBinder<T extends ShopScaleInspectionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.textViewScaleNo = (TextView) finder.findRequiredView(source, R.id.textViewScaleNo, "field 'textViewScaleNo'");
    target.textViewScaleType = (TextView) finder.findRequiredView(source, R.id.textViewScaleType, "field 'textViewScaleType'");
    target.textViewScaleCapacity = (TextView) finder.findRequiredView(source, R.id.textViewScaleCapacity, "field 'textViewScaleCapacity'");
    target.textViewViolation = (TextView) finder.findRequiredView(source, R.id.textViewViolation, "field 'textViewViolation'");
    target.llViewQuantity = (LinearLayout) finder.findRequiredView(source, R.id.llViewQuantity, "field 'llViewQuantity'");
    target.llViewAction = (LinearLayout) finder.findRequiredView(source, R.id.llViewAction, "field 'llViewAction'");
    target.textViewQuantity = (TextView) finder.findRequiredView(source, R.id.textViewQuantity, "field 'textViewQuantity'");
    target.textViewAction = (TextView) finder.findRequiredView(source, R.id.textViewAction, "field 'textViewAction'");
    target.textViewDateDetail = (TextView) finder.findRequiredView(source, R.id.textViewDateDetail, "field 'textViewDateDetail'");
    target.textViewverification = (TextView) finder.findRequiredView(source, R.id.textViewverification, "field 'textViewverification'");
    target.llVerificationDate = (LinearLayout) finder.findRequiredView(source, R.id.llVerificationDate, "field 'llVerificationDate'");
    target.textViewverificationDate = (TextView) finder.findRequiredView(source, R.id.textViewverificationDate, "field 'textViewverificationDate'");
    target.LLLocation = (LinearLayout) finder.findRequiredView(source, R.id.LLLocation, "field 'LLLocation'");
    target.textViewGotoMap = (TextView) finder.findRequiredView(source, R.id.textViewGotoMap, "field 'textViewGotoMap'");
    target.tvImage = (TextView) finder.findRequiredView(source, R.id.tvImage, "field 'tvImage'");
    target.image = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
  }

  /**
   * Clears each field that bind sets, one for one, so the activity stops holding the views; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.textViewScaleNo = null;
    target.textViewScaleType = null;
    target.textViewScaleCapacity = null;
    target.textViewViolation = null;
    target.llViewQuantity = null;
    target.llViewAction = null;
    target.textViewQuantity = null;
    target.textViewAction = null;
    target.textViewDateDetail = null;
    target.textViewverification = null;
    target.llVerificationDate = null;
    target.textViewverificationDate = null;
    target.LLLocation = null;
    target.textViewGotoMap = null;
    target.tvImage = null;
    target.image = null;
  }
}
