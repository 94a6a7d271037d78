/*
 * Binds the image view of ImageActivity's layout to its image field and sets the field back to
 * null on unbind; a missing R.id.image makes ButterKnife's finder fail, naming field 'image'.
 */
package com.valletia.pricemagistrate.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class ImageActivity$$ViewBinder<T extends ImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) view;
  }

  @Override
  public void unbind(T target) {
    target.image = null;
  }
}
