/*
 * Click handler for a permission dialog button: whichever button is pressed, it calls a() on the
 * PermissionsActivity it was built with.
 */
package app.permission.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.p_2;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public DismissClickListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        p_2 ignored = PermissionsActivity.f;
        this.activity.a();
    }
}
