/*
 * Click handler that opens the system app-details settings screen for this app's own package,
 * given as a package: URI built from the activity's package name. It starts that screen for a
 * result with request code 6739, and the activity gets that code back in onActivityResult when the
 * user returns.
 */
package app.permission.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public OpenSettingsClickListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.activity.getPackageName(), null)), 6739);
    }
}
