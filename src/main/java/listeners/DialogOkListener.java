/*
 * Dismisses the explanation dialog first and then calls the activity's checkLocationPermission, so
 * the dialog is closed before the permission is asked for.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.valletia.pricemagistrate.activities.BaseActivity;

/**
 * OK on the location permission explanation: closes the dialog and asks for the permission.
 */
public final class DialogOkListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Dialog dialog;

    public DialogOkListener(BaseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.checkLocationPermission();
    }
}
