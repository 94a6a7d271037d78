/*
 * Launch screen that shows the app version, makes sure the runtime permissions for the device's
 * API level are granted, and then chooses between the login screen and the petroleum dashboard.
 * Permissions are requested with request code 1, and onRequestPermissionsResult either retries
 * through a dialog or calls navigateNext. navigateNext replays the login response saved by
 * LoginActivity. It resumes the session only for roles 200 to 299, with automatic time on and a
 * login made today.
 */
package com.valletia.pricemagistrate.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import state.AppState;
import permissions.PermissionRequester;

import java.util.Calendar;

import listeners.PermissionRetryListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Android 13 replaces the broad storage permissions with READ_MEDIA_IMAGES, so that level uses
     * its own list.
     */
    public static String[] PERMISSIONS_API33 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    public static final String[] LEGACY_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppUtils.dialogShowing = false;

        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int versionCode = pInfo.versionCode;
            TextView txtVersion = (TextView) findViewById(R.id.txtVersion);
            txtVersion.setText("Version:" + version);
            PrefsHelper.putString(MainActivity.this, getString(R.string.version_code), "" + versionCode);
        } catch (Exception e) {
            e.getMessage();
        }

        Display display = getWindowManager().getDefaultDisplay();
        String displayName = display.getName();
        Point size = new Point();
        display.getSize(size);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        // Below Android 6.0 permissions are granted at install time, so navigation goes ahead
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {// Android version is lower than 6.0, no runtime permissions
            navigateNext();
        } else {
            String[] permissionsToUse = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    ? PERMISSIONS_API33 : LEGACY_PERMISSIONS;

            if (!AppUtils.hasPermissions(this, permissionsToUse)) {
                PermissionRequester.requestPermissions(this, permissionsToUse, 1);
            } else {
                navigateNext();
            }
        }
    }

    public final void navigateNext() {
        // Replays the saved login response so the preferences it fills, such as the role id read
        // next, are set before the routing decision.
        String response = PrefsHelper.getString(MainActivity.this, getString(R.string.response));
        AppState.saveLoginResponse(MainActivity.this, response);

        Intent intent = null;
        int userRoleId = 0;
        try {
            userRoleId = Integer.parseInt(PrefsHelper.getString(MainActivity.this, getString(R.string.roleid)));
        } catch (Exception e) {

        }

        String LOGIN_DATE_MILLIS = getString(R.string.login_date_milis);
        // Defaults to 0 when no login time was stored, which falls on a past date and so fails the
        // same-day check below.
        long loginDateMillis = getSharedPreferences("focial-session", Context.MODE_PRIVATE).getLong(LOGIN_DATE_MILLIS, 0);
        boolean IsValidLogin = false;
        try {
            Calendar myLoginCalendar = Calendar.getInstance();
            myLoginCalendar.setTimeInMillis(loginDateMillis);
            Calendar nowCalendar = Calendar.getInstance();

            // The session is valid only on the calendar day of login. A login at 23:59 no longer
            // counts at 00:01 the next day.
            if (nowCalendar.get(Calendar.YEAR) == myLoginCalendar.get(Calendar.YEAR) &&
                    nowCalendar.get(Calendar.MONTH) == myLoginCalendar.get(Calendar.MONTH) &&
                    nowCalendar.get(Calendar.DAY_OF_MONTH) == myLoginCalendar.get(Calendar.DAY_OF_MONTH)) {
                IsValidLogin = true;
            }
        } catch (Exception ee) {
        }

        // Only roles 200 to 299 can skip login. For example, 250 may resume while 150 or 350
        // always go to LoginActivity, as does a missing response.
        if (response == null
                || response.equalsIgnoreCase("")
                || userRoleId >= 300
                || userRoleId < 200) {

            intent = new Intent(MainActivity.this, LoginActivity.class);
        } else if (Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1 && IsValidLogin) {
            intent = new Intent(MainActivity.this, InspectionPetrolumDashboardActivity.class);
        } else {
            intent = new Intent(MainActivity.this, LoginActivity.class);
        }

        startActivity(intent);
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request code used in onCreate, so results from other requests are ignored.
        if (requestCode == 1) {
            String[] permissionsToUse = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    ? PERMISSIONS_API33 : LEGACY_PERMISSIONS;

            // Permissions are rechecked here rather than read from grantResults, so navigation
            // continues only when every listed permission is held.
            if (!AppUtils.hasPermissions(this, permissionsToUse)) {
                String message = getString(R.string.permission_denied_message);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.alert));
                builder.setMessage(message)
                        .setPositiveButton(getString(R.string.ok), new PermissionRetryListener(this));
                AlertDialog alert1 = builder.create();
                alert1.show();
            } else {
                navigateNext();
            }
        }
    }
}
