/*
 * A static pass-through to ContextCompat.checkSelfPermission that returns PERMISSION_GRANTED or
 * PERMISSION_DENIED.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
