/*
 * Shows the system permission prompt through ActivityCompat.requestPermissions; request and
 * requestPermissions behave the same.
 */
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for runtime permissions; the answer comes back to the activity's
 * onRequestPermissionsResult with the request code.
 */
public final class PermissionRequester {

    /**
     * The call returns at once, and requestCode lets the activity tell this request apart when the
     * result arrives.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
