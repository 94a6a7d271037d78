/*
 * Handles the buttons of a permission dialog for the stored PermissionsActivity: the positive
 * button asks for the permissions again, and any other button calls a() on the activity.
 */
package app.permission.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.p_2;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public PermissionDialogClickListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // -1 is the positive button: ask for the permissions again
        if (i == -1) {
            PermissionsActivity permissionsActivity = this.activity;
            // The results come back to the activity's onRequestPermissionsResult with request code
            // 6937.
            permissionsActivity.requestPermissions(PermissionsActivity.b(permissionsActivity.c), 6937);
            return;
        }
        p_2 ignored = PermissionsActivity.f;
        this.activity.a();
    }
}
