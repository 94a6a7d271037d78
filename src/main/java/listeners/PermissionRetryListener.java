/*
 * Picks the permission list by Android version and asks for it again with request code 1, whatever
 * button was pressed.
 */
package listeners;

import android.content.DialogInterface;
import android.os.Build;

import com.valletia.pricemagistrate.activities.MainActivity;

import permissions.PermissionRequester;

/**
 * OK on the permission-denied alert of the launcher: asks for the permissions again.
 */
public final class PermissionRetryListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PermissionRetryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // API 33 and later get their own list, and older devices get the legacy one.
        String[] permissionsToUse = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ? MainActivity.PERMISSIONS_API33 : MainActivity.LEGACY_PERMISSIONS;
        // Request code 1 is the code the activity's permission result callback will receive.
        PermissionRequester.requestPermissions(activity, permissionsToUse, 1);
    }
}
