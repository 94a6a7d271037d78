/*
 * Cancel handler for a permission dialog: when the dialog is cancelled, by back press or by a
 * touch outside, it calls a() on the stored PermissionsActivity, as the dismiss button does.
 */
package app.permission.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.p_2;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class PermissionDialogCancelListener implements DialogInterface.OnCancelListener {
    public final PermissionsActivity activity;

    public PermissionDialogCancelListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        p_2 ignored = PermissionsActivity.f;
        this.activity.a();
    }
}
