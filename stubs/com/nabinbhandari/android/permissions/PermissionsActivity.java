// Stand-in for nabinbhandari Permissions' PermissionsActivity: a see-through screen that asks the system for the missing
// permissions, explains or sends to the settings screen when asked to, and reports the outcome to the handler.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.p_2;

import java.util.ArrayList;

import app.permission.dialogs.DismissClickListener;
import app.permission.dialogs.OpenSettingsClickListener;
import app.permission.dialogs.PermissionDialogCancelListener;
import app.permission.dialogs.PermissionDialogClickListener;
import app.permission.dialogs.PermissionRationaleCancelListener;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    static final String EXTRA_OPTIONS = "options";
    static final int REQUEST_PERMISSIONS = 6937;
    static final int REQUEST_SETTINGS = 6739;

    // handler of the request in progress
    public static p_2 f;
    // permissions still to be granted
    public ArrayList<String> c;
    String rationale;
    a_2.a_3 options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        c = intent.getStringArrayListExtra(EXTRA_PERMISSIONS);
        if (c == null || c.isEmpty() || f == null) {
            finish();
            return;
        }
        rationale = intent.getStringExtra(EXTRA_RATIONALE);
        options = (a_2.a_3) intent.getSerializableExtra(EXTRA_OPTIONS);
        if (options == null) {
            options = new a_2.a_3();
        }
        boolean explain = false;
        for (String permission : c) {
            explain |= shouldShowRequestPermissionRationale(permission);
        }
        if (explain && rationale != null) {
            PermissionDialogClickListener listener = new PermissionDialogClickListener(this);
            new AlertDialog.Builder(this)
                    .setTitle(options.c)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, listener)
                    .setOnCancelListener(new PermissionDialogCancelListener(this))
                    .create()
                    .show();
        } else {
            requestPermissions(b(c), REQUEST_PERMISSIONS);
        }
    }

    public static String[] b(ArrayList<String> permissions) {
        return permissions.toArray(new String[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        boolean blocked = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // denied without the system offering to ask again: only the settings screen can grant it
                blocked |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            granted();
            return;
        }
        c = denied;
        if (blocked && options.d != null) {
            new AlertDialog.Builder(this)
                    .setTitle(options.d)
                    .setMessage(rationale != null ? rationale : "Some permissions were denied. Allow them on the settings screen.")
                    .setPositiveButton(android.R.string.ok, new OpenSettingsClickListener(this))
                    .setNegativeButton(android.R.string.cancel, new DismissClickListener(this))
                    .setOnCancelListener(new PermissionRationaleCancelListener(this))
                    .create()
                    .show();
        } else {
            // Each denial ends in g() here; the library's handler is also told which permissions
            // were just blocked or already blocked.
            a();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SETTINGS) {
            return;
        }
        for (String permission : c) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                a();
                return;
            }
        }
        granted();
    }

    /**
     * Ends the request as denied.
     */
    public void a() {
        p_2 handler = f;
        f = null;
        finish();
        if (handler != null) {
            handler.g();
        }
    }

    void granted() {
        p_2 handler = f;
        f = null;
        finish();
        if (handler != null) {
            handler.i();
        }
    }
}
