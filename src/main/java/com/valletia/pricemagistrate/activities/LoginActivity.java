/*
 * Login screen that checks the entered credentials, posts them with the device's push id to the
 * login API and then routes the user to a dashboard chosen by role. onCreate binds views, prefills
 * remembered credentials and wires the login button. The reply comes back through
 * onServerResponse, which may first show an update dialog through showUpdateDialogIfNeeded.
 * navigateByRole runs last: it saves the raw response, login time, role type and remembered
 * credentials to preferences, and MainActivity reads those on the next launch. serverResponse
 * carries the reply between these steps.
 */
package com.valletia.pricemagistrate.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.onesignal.OSSubscriptionState;
import com.onesignal.k3_2;
import com.onesignal.q0_2;
import com.onesignal.s2_2;
import com.onesignal.t0_2;
import com.onesignal.v2_2;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerDashboardActivity;
import com.valletia.pricemagistrate.activities.onspotchecking.SpotCheckingDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.ramzanbazar.RamzanBazarsMonitoringProformaActivity;
import com.valletia.pricemagistrate.model.ServerResponse;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import callbacks.ServerResponseListener;
import state.AppState;
import urls.UrlBuilder;
import network.ApiRequestTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class LoginActivity extends AppCompatActivity implements ServerResponseListener {

    /**
     * Holds the last raw reply so navigateByRole can store it and parse districts from it, even
     * when it runs later from the update dialog's Close button.
     */
    public String serverResponse;

    @Bind(R.id.edt_username)
    public EditText edtUsername;
    @Bind(R.id.input_password)
    public TextInputEditText edtPassword;

    @Bind(R.id.btn_login)
    public Button btnLogin;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Login only proceeds when both fields pass validation, GPS is enabled and the network is
        // up; each failed check stops here without a request.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboard(LoginActivity.this.getCurrentFocus(), LoginActivity.this);
                String username = edtUsername.getText().toString();
                String password = edtPassword.getText().toString();

                boolean valid = true;
                if (username.isEmpty()) {
                    edtUsername.setError(getString(R.string.enter_valid_username));
                    valid = false;
                } else {
                    edtUsername.setError(null);
                }

                // The length check already covers the empty case: a password must be at least 4
                // characters, so "abc" is rejected and "abcd" passes.
                if (password.isEmpty() || password.length() < 4) {
                    edtPassword.setError(getString(R.string.enter_valid_pass));
                    valid = false;
                } else {
                    edtPassword.setError(null);
                }
                if (valid) {
                    // checkGpsEnabled is given an alert title, so it is expected to prompt the
                    // user when GPS is off; a false result simply ends the click.
                    if (AppUtils.checkGpsEnabled(LoginActivity.this, getString(R.string.alert))) {
                        if (AppUtils.isNetworkConnected(LoginActivity.this)) {
                            StringBuilder urlBuilder = new StringBuilder();
                            String url = UrlBuilder.build(urlBuilder, "", "api/user/login_A");
                            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>(1);

                            // The fields are sent exactly as typed, without trimming, so " user"
                            // and "user" are different usernames to the server.
                            nameValuePairs.add(new BasicNameValuePair("username", "" + username));
                            nameValuePairs.add(new BasicNameValuePair("password", "" + password));
                            nameValuePairs.add(new BasicNameValuePair("Platform", "android"));
                            // The parameter name for the push id comes from a string resource
                            // rather than a literal, so the key sent to the server is whatever
                            // R.string.Playerid holds.
                            String PlayerId = getString(R.string.Playerid);
                            // OneSignal player id of this device, empty if it cannot be read
                            String oneSignalID = "";
                            // Any exception while reading the device state, including the null
                            // deviceState left by the else branch, lands in the empty catch and
                            // keeps oneSignalID empty, so login still proceeds.
                            try {
                                q0_2 deviceState;
                                if (k3_2.b != null) {
                                    OSSubscriptionState subscriptionState = k3_2.n(k3_2.b);
                                    s2_2 subscription = k3_2.l(k3_2.b);
                                    t0_2 permission = k3_2.k(k3_2.b);
                                    v2_2 email = k3_2.m(k3_2.b);
                                    deviceState = new q0_2(subscriptionState, subscription, permission,
                                            email);
                                } else {
                                    k3_2.u.b("OneSignal.initWithContext has not been called. Could not get OSDeviceState");
                                    deviceState = null;
                                }
                                String playerId = deviceState.a;
                                oneSignalID = playerId;
                            } catch (Exception ee) {
                            }
                            nameValuePairs.add(new BasicNameValuePair(PlayerId, oneSignalID));
                            String longTag = nameValuePairs.toString();

                            // The API name passed here comes back as apiName in onServerResponse,
                            // and that is how the reply is routed to the login branch.
                            ApiRequestTask requestTask = new ApiRequestTask(
                                    LoginActivity.this,
                                    LoginActivity.this,
                                    "api/user/login_A",
                                    3,
                                    getString(R.string.loading_data),
                                    nameValuePairs
                            );
                            requestTask.execute(url);
                        } else {
                            AppUtils.showNonCancelableAlertAndFinish(LoginActivity.this, getString(R.string.net_fail_message), true);
                        }
                    }
                }
            }
        });

        // getExtras returns null when the launching intent had no extras. The resulting exception
        // is swallowed, so the session-timeout toast shows only when the flag is explicitly true.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras.getBoolean(getString(R.string.SessionTimeOut), false)) {
                Toast.makeText(LoginActivity.this, getString(R.string.SessionTimeOutMessage), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ee) {
        }


        String checkPreferenceKey = getString(R.string.check_remember_me);
        // The remember-me flag is read from the "focial-session" preferences file under the key
        // that onCheckboxClicked writes.
        boolean checked = Boolean.valueOf(getSharedPreferences("focial-session", Context.MODE_PRIVATE).getBoolean(checkPreferenceKey, false));

        AppCompatCheckBox chkRememberMe = (AppCompatCheckBox) findViewById(R.id.chkRememberMe);
        chkRememberMe.setChecked(checked);
        String savedUsername = null;
        String savedPassword = null;

        // Saved values equal to "blank_string_key" or empty are treated the same as missing, so
        // the fields are never prefilled with that marker text.
        if (checked) {
            savedUsername = PrefsHelper.getString(LoginActivity.this, getString(R.string.user_name_remember_me));
            savedPassword = PrefsHelper.getString(LoginActivity.this, getString(R.string.password_remember_me));

            if (savedUsername == null
                    || savedUsername.equalsIgnoreCase("")
                    || savedUsername.equalsIgnoreCase("blank_string_key")) {

                savedUsername = "";
            }
            if (savedPassword == null
                    || savedPassword.equalsIgnoreCase("")
                    || savedPassword.equalsIgnoreCase("blank_string_key")) {

                savedPassword = "";
            }
        } else {
            savedUsername = "";
            savedPassword = "";
        }
        edtUsername.setText(savedUsername);
        edtPassword.setText(savedPassword);
        // Shows the installed version name and stores the integer version code as a string in
        // preferences. If the package lookup fails, the label is left as it is.
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int versionCode = pInfo.versionCode;
            TextView txtVersion = (TextView) findViewById(R.id.txtVersion);
            txtVersion.setText("Version:" + version);
            PrefsHelper.putString(LoginActivity.this, getString(R.string.version_code), "" + versionCode);
        } catch (Exception e) {
            e.getMessage();
        }
        // Checks GPS once on entry so the prompt appears before the user taps login; the result is
        // ignored here.
        AppUtils.checkGpsEnabled(LoginActivity.this, getString(R.string.alert));
    }

    @Override
    public final void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the user cannot
        // return to an earlier screen from login.
        this.moveTaskToBack(true);
    }

    /**
     * Named in the layout as the checkbox's click handler. Only the flag is saved here; the
     * credentials themselves are written in navigateByRole after a successful login.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((AppCompatCheckBox) view).isChecked();
        PrefsHelper.putBoolean(LoginActivity.this, getString(R.string.check_remember_me), checked);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onServerResponse(String response, String apiName) {
        // A null parse result or a false status takes the failure branch, which shows an alert and
        // finishes.
        ServerResponse info = AppState.parseServerResponse(response);
        this.serverResponse = response;
        if (info != null && info.getStatus()) {
            if (apiName == "api/user/login_A") {
                try {
                    // saveLoginResponse returns three ints. The first two are passed on as the
                    // minimum and latest app versions, and the third decides whether login
                    // proceeds at all. An exception from this call or from navigation is
                    // swallowed, leaving the user on this screen.
                    int[] verInfo = AppState.saveLoginResponse(LoginActivity.this, response);
                    // Any value other than 1 in the third slot ends login with the server's
                    // message and closes the activity.
                    if (verInfo[2] != 1) {
                        AppUtils.showNonCancelableAlertAndFinish(LoginActivity.this, info.getMessage(), false);
                    } else {
                        // When no dialog is needed, navigation happens right away. When a dialog
                        // is shown, its buttons take over and this method does not navigate.
                        if (!showUpdateDialogIfNeeded(info.getMessage(), verInfo[0], verInfo[1]))
                            navigateByRole();
                    }
                } catch (Exception e) {

                }
            }
        } else {
            String msg = getString(R.string.net_fail_message);
            // The server's own message replaces the generic network-failure text only when the
            // status is false and the message is non-empty.
            if (info != null && !info.getStatus() && info.getMessage() != null && !info.getMessage().equalsIgnoreCase(""))
                msg = info.getMessage();

            AppUtils.showNonCancelableAlertAndFinish(LoginActivity.this, msg, false);
        }
    }

    /**
     * Returns true when it has shown the update dialog, meaning the caller must not navigate
     * itself. If the installed version cannot be read, currentVer stays 0, so any positive server
     * version triggers the dialog.
     */
    public final boolean showUpdateDialogIfNeeded(String message, int minVer, int lstVer) {
        boolean shouldUpdate = false;
        int currentVer = 0;
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            currentVer = pInfo.versionCode;
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            // Either threshold being higher triggers the dialog. For example, with min 5, latest 7
            // and installed 6, the dialog shows because 7 > 6.
            if (minVer > currentVer || lstVer > currentVer) {
                shouldUpdate = true;
                // Copied into a final local so the Close listener can compare against it.
                final int installedVer = currentVer;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(getString(R.string.alert))
                        .setCancelable(false)
                        .setMessage("" + message)
                        .setPositiveButton("Update",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                        try {
                                            // Tries the store app first; if no activity handles
                                            // the market link, it falls back to the web listing.
                                            // Either way this screen finishes.
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                        }
                                        finish();
                                    }
                                })
                        .setNegativeButton("Close",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Close blocks use only when the installed version is
                                        // below the minimum. With min 5 and installed 4 the
                                        // activity finishes; with min 5, latest 7 and installed 6
                                        // it proceeds to navigateByRole.
                                        if (minVer > installedVer)
                                            finish();
                                        else
                                            navigateByRole();
                                    }
                                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else
                shouldUpdate = false;
        } catch (Exception e) {
            e.getMessage();
        }
        return shouldUpdate;
    }

    /**
     * Must run after a successful login, because it stores serverResponse as the saved session
     * that MainActivity replays on the next launch.
     */
    public final void navigateByRole() {
        PrefsHelper.putString(LoginActivity.this, getString(R.string.response), this.serverResponse);
        try {
            String LOGIN_DATE_MILLIS = getString(R.string.login_date_milis);
            long loginDateMillis = Calendar.getInstance().getTimeInMillis();
            // If the key resource is empty, the exception skips saving the login time.
            // MainActivity then reads 0 and treats the login as not from today.
            if (LOGIN_DATE_MILLIS == null || LOGIN_DATE_MILLIS.equals("")) {
                throw new IllegalArgumentException("Key-Value pair cannot be blank or null");
            }
            SharedPreferences sharedPreferences = getSharedPreferences("focial-session", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(LOGIN_DATE_MILLIS, loginDateMillis);
            editor.commit();
        } catch (Exception e) {
        }

        try {
            String roleType = "";
            // Exactly one district in the reply stores the district role type; zero or several
            // store division. A parse failure stores neither.
            if (AppState.parseDistricts(serverResponse).size() == 1) {
                roleType = getString(R.string.role_type);
                PrefsHelper.putString(LoginActivity.this, roleType, getString(R.string.role_type_district));
            } else {
                roleType = getString(R.string.role_type);
                PrefsHelper.putString(LoginActivity.this, roleType, getString(R.string.role_type_division));
            }
        } catch (Exception e) {
        }


        AppCompatCheckBox chkRememberMe = (AppCompatCheckBox) findViewById(R.id.chkRememberMe);
        String userName = edtUsername.getText().toString();
        String password = edtPassword.getText().toString();
        // An unchecked box overwrites any remembered values with empty strings, so the next
        // onCreate prefills nothing.
        if (chkRememberMe.isChecked()) {
            PrefsHelper.putString(LoginActivity.this, getString(R.string.user_name_remember_me), userName);
            PrefsHelper.putString(LoginActivity.this, getString(R.string.password_remember_me), password);
        } else {
            PrefsHelper.putString(LoginActivity.this, getString(R.string.user_name_remember_me), "");
            PrefsHelper.putString(LoginActivity.this, getString(R.string.password_remember_me), "");
        }
        int userRoleId = 0;
        try {
            // The role id is read from preferences, not from the reply directly. A missing or
            // non-numeric value leaves 0, which matches no branch below, so the screen stays open.
            userRoleId = Integer.parseInt(PrefsHelper.getString(LoginActivity.this, getString(R.string.roleid)));
        } catch (Exception e) {

        }
        // The checks go from high to low so each range maps to one screen. For example, 450 opens
        // the boiler dashboard, 250 the petroleum dashboard and 50 Drawerctivity.
        if (userRoleId >= 400) {
            startActivity(new Intent(this, BoilerDashboardActivity.class));
            finish();
        } else if (userRoleId >= 300) {
            startActivity(new Intent(this, RamzanBazarsMonitoringProformaActivity.class));
            finish();
        } else if (userRoleId >= 200) {
            startActivity(new Intent(this, InspectionPetrolumDashboardActivity.class));
            finish();
        } else if (userRoleId >= 100) {
            startActivity(new Intent(this, SpotCheckingDashboardActivity.class));
            finish();
        } else if (userRoleId >= 1) {
            startActivity(new Intent(this, Drawerctivity.class));
            finish();
        }
    }

}
