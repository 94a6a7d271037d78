/*
 * Lets a logged-in user change their password and handles the server's answer. The button's click
 * handler checks location, validates the three inputs, and sends the stored id and roleID plus
 * both passwords to api/user/ChangePassword in an ApiRequestTask. The task reports back through
 * onServerResponse with the same path string. On success that clears the stored preferences and
 * restarts at LoginActivity; otherwise it shows an alert.
 */
package com.valletia.pricemagistrate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ServerResponse;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import callbacks.ServerResponseListener;

import state.AppState;

import urls.UrlBuilder;

import network.ApiRequestTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ChangePasswordActivity extends AppCompatActivity implements ServerResponseListener {


    @Bind(R.id.input_old_password)
    public TextInputEditText input_old_password;

    @Bind(R.id.input_new_password)
    public TextInputEditText input_new_password;

    @Bind(R.id.input_confirm_password)
    public TextInputEditText input_confirm_password;

    @Bind(R.id.btn_change_password)
    public Button btn_change_password;


    @Override
    public final void onServerResponse(String result, String url) {


        ServerResponse response = AppState.parseResponse(result);
        // A null parse result and a false status both fall through to the error branch, while a
        // true status for any other url does nothing.
        if(response != null && response.getStatus()) {

            if(url.equalsIgnoreCase("api/user/ChangePassword")) {

                try {
                    Toast.makeText(this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    // Preferences are cleared before LoginActivity opens with CLEAR_TOP, and this
                    // activity finishes, so the user ends up back at login.
                    PrefsHelper.clearPreferences(this);
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();

                }catch (Exception ex){    }
            }
        } else {
            String errorMsg = "";
            // The server's own message is shown only when the status is false and the message is
            // non-empty. For example, status false with message "" and a null response both show
            // net_fail_message.
            if(response != null && !response.getStatus() && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                errorMsg = response.getMessage();
            }  else {
                errorMsg = getString(R.string.net_fail_message);
            }

            AppUtils.showSimpleAlert(this, errorMsg);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        ButterKnife.bind(this);

        try{
            input_old_password.requestFocus();
        }catch (Exception ex){    }

        btn_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtils.hideKeyboard(getCurrentFocus(), ChangePasswordActivity.this);
                
                // The submission goes ahead only when AppUtils.checkLocationEnabled returns true;
                // otherwise the click does nothing beyond hiding the keyboard.
                if(AppUtils.checkLocationEnabled(ChangePasswordActivity.this)) {

                    String oldPassword = input_old_password.getText().toString();
                    String newPassword = input_new_password.getText().toString();
                    String confirmPassword = input_confirm_password.getText().toString();
                    String errorMsg = "";
                    // The checks run in order and the first failure wins: a 5-character old
                    // password gives enter_valid_old_pass even if the new ones also don't match.
                    // Both passwords need at least 6 characters, and the confirmation must match
                    // exactly, case included.
                    if (oldPassword == null || oldPassword.isEmpty() || oldPassword.length() < 6) {
                        errorMsg = getString(R.string.enter_valid_old_pass);
                    } else if (newPassword == null || newPassword.isEmpty() || newPassword.length() < 6) {
                        errorMsg = getString(R.string.enter_valid_pass);
                    }else if (!confirmPassword.equals(newPassword)) {
                        errorMsg = getString(R.string.password_match);
                    }
                    
                    if (errorMsg.equalsIgnoreCase("")) {

                        if (AppUtils.isNetworkConnected(ChangePasswordActivity.this)) {

                            String url = UrlBuilder.build(new StringBuilder(), "", "api/user/ChangePassword");

                            List<NameValuePair> nvp = new ArrayList<NameValuePair>(1);
                            nvp.add(new BasicNameValuePair("id", PrefsHelper.getPreference(ChangePasswordActivity.this, getString(R.string.id))));
                            nvp.add(new BasicNameValuePair("roleID", PrefsHelper.getPreference(ChangePasswordActivity.this, getString(R.string.roleid))));
                            nvp.add(new BasicNameValuePair("Password", android.support.v4.media.a_2.a("", oldPassword)));
                            nvp.add(new BasicNameValuePair("NewPassword", android.support.v4.media.a_2.a("", newPassword)));


                            nvp.toString();

                            // The third argument is the tag passed back to onServerResponse, so it
                            // has to stay equal to the string compared there.
                            new ApiRequestTask(ChangePasswordActivity.this, ChangePasswordActivity.this, "api/user/ChangePassword", 3, getString(R.string.Changing_password), nvp).execute(url);

                        } else {
                            // With no network connection no request is sent, and a non-cancelable
                            // alert is shown instead.
                            AppUtils.showNonCancelableAlertAndFinish(ChangePasswordActivity.this, getString(R.string.net_fail_message), true);
                        }

                    } else {
                        Toast.makeText(ChangePasswordActivity.this, errorMsg , Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
