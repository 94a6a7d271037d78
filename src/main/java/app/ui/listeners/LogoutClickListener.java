/*
 * Handles the logout button of a dialog shown on the spot-checking dashboard. It wipes stored
 * preferences, opens the login screen and closes the dashboard. The activity reference is fixed at
 * construction and used as both the context and the screen to finish.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.valletia.pricemagistrate.activities.LoginActivity;
import com.valletia.pricemagistrate.activities.onspotchecking.SpotCheckingDashboardActivity;

import app.helpers.PrefsHelper;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final SpotCheckingDashboardActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SpotCheckingDashboardActivity spotCheckingDashboardActivity = this.activity;
        int defaultCode = SpotCheckingDashboardActivity.DEFAULT_CODE;
        try {
            // Clearing preferences before opening the login screen means that screen starts with
            // no stored values.
            PrefsHelper.clear(spotCheckingDashboardActivity);
            Intent intent = new Intent(spotCheckingDashboardActivity, LoginActivity.class);
            intent.addFlags(67108864);
            spotCheckingDashboardActivity.startActivity(intent);
            // Finishing the dashboard keeps the back button from returning to it after logout. If
            // any earlier step throws, the remaining steps are skipped silently.
            spotCheckingDashboardActivity.finish();
        } catch (Exception unused) {
        }
    }

    public LogoutClickListener(SpotCheckingDashboardActivity spotCheckingDashboardActivity) {
        this.activity = spotCheckingDashboardActivity;
    }
}
