/*
 * Offers three interchangeable entry points that all return ContextCompat.checkSelfPermission for
 * the given context and permission. None of them prompts the user; they only report the current
 * grant state, to be compared with PackageManager.PERMISSION_GRANTED.
 */
package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Whether a runtime permission is granted: PackageManager.PERMISSION_GRANTED (0) or
 * PERMISSION_DENIED.
 */
public final class PermissionChecker {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static int check(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
