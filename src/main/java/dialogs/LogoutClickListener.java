/*
 * Clears the stored session through PrefsHelper before starting LoginActivity, so the login screen
 * starts with nothing stored, then finishes the drawer activity.
 */
package dialogs;

import android.content.DialogInterface;
import android.content.Intent;

import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.LoginActivity;

import app.helpers.PrefsHelper;

/**
 * Confirms logout from the drawer: wipes the stored session, opens login and closes the drawer screen.
 */
public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final Drawerctivity activity;

    public LogoutClickListener(Drawerctivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            PrefsHelper.clear(activity);
            Intent intent = new Intent(activity, LoginActivity.class);
            // CLEAR_TOP removes activities above an existing LoginActivity in the task instead of
            // stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception ignored) {
        }
    }
}
