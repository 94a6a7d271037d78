/*
 * Cancel handler for the rationale dialog: backing out of it or touching outside it calls a() on
 * the stored PermissionsActivity, with no new permission request.
 */
package app.permission.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.p_2;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class PermissionRationaleCancelListener implements DialogInterface.OnCancelListener {
    public final PermissionsActivity activity;

    public PermissionRationaleCancelListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        p_2 ignored = PermissionsActivity.f;
        this.activity.a();
    }
}
