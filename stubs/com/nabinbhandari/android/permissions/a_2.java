// Stand-in for nabinbhandari Permissions' Permissions class (shipped obfuscated as a): checks runtime permissions and asks
// for the missing ones through PermissionsActivity.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.p_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class a_2 {

    // dialog options
    public static final class a_3 implements Serializable {
        // title of the rationale dialog
        public String c;
        // title of the dialog that sends the user to the settings screen
        public String d;
    }

    /**
     * Calls the handler's i() at once when every permission is granted; otherwise asks for the
     * missing ones, showing the rationale first when the system says it should be shown.
     */
    public static void a(Context context, String[] permissions, String rationale, a_3 options, p_2 handler) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            handler.i();
            return;
        }
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.i();
            return;
        }
        PermissionsActivity.f = handler;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putStringArrayListExtra(PermissionsActivity.EXTRA_PERMISSIONS, missing)
                .putExtra(PermissionsActivity.EXTRA_RATIONALE, rationale)
                .putExtra(PermissionsActivity.EXTRA_OPTIONS, options != null ? options : new a_3());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
