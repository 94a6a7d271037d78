/*
 * Binds the change-password screen's views to ChangePasswordActivity fields and releases them
 * again. bind looks up each required view by id in the given source and casts it to the field's
 * type. ButterKnife's finder fails with the quoted field name if an id is missing from the layout.
 * unbind sets the same four fields back to null so the views are no longer referenced.
 */
package com.valletia.pricemagistrate.activities;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.valletia.pricemagistrate.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_old_password, "field 'input_old_password'");
    target.input_old_password = (TextInputEditText) view;
    view = finder.findRequiredView(source, R.id.input_new_password, "field 'input_new_password'");
    target.input_new_password = (TextInputEditText) view;
    view = finder.findRequiredView(source, R.id.input_confirm_password, "field 'input_confirm_password'");
    target.input_confirm_password = (TextInputEditText) view;
    view = finder.findRequiredView(source, R.id.btn_change_password, "field 'btn_change_password'");
    target.btn_change_password = (Button) view;
  }

  @Override
  public void unbind(T target) {
    target.input_old_password = null;
    target.input_new_password = null;
    target.input_confirm_password = null;
    target.btn_change_password = null;
  }
}
