/*
 * Binds LoginActivity's username field, password field and login button from the inflated layout,
 * and clears those three fields again on unbind. bind runs first, when ButterKnife.bind is called
 * in onCreate. unbind nulls the same fields so the activity stops holding view references after
 * teardown.
 */
package com.valletia.pricemagistrate.activities;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.valletia.pricemagistrate.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.edtUsername = (EditText) finder.findRequiredView(source, R.id.edt_username, "field 'edtUsername'");
        target.edtPassword = (TextInputEditText) finder.findRequiredView(source, R.id.input_password, "field 'edtPassword'");

        target.btnLogin = (Button) finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");

        // required views that are looked up but not kept on the activity
        TextView txtVersion = (TextView) finder.findRequiredView(source, R.id.txtVersion, "field 'txtVersion'");

        // findRequiredView fails when the id is absent from the layout. Looking up these two views
        // makes a layout without them fail at bind time, even though the results are discarded.
        TextView txtViewChangePassword = (TextView) finder.findRequiredView(source, R.id.txtViewChangePassword, "field 'txtViewChangePassword'");
    }

    @Override
    public void unbind(T target) {
        target.edtUsername = null;
        target.edtPassword = null;

        target.btnLogin = null;
    }
}
