/*
 * Logs the user out when any button of the dialog it is attached to is clicked, whichever button
 * it is. The dashboard's stored preferences are cleared, the login screen is started with an added
 * launch flag, and then the dashboard is finished.
 */
package app.petrol.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.valletia.pricemagistrate.activities.LoginActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;

import app.helpers.PrefsHelper;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final InspectionPetrolumDashboardActivity activity;

    public LogoutConfirmListener(InspectionPetrolumDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        InspectionPetrolumDashboardActivity activity = this.activity;
        int initialCount = InspectionPetrolumDashboardActivity.INITIAL_COUNT;
        activity.getClass();
        try {
            PrefsHelper.clearPreferences(activity);
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(67108864);
            activity.startActivity(intent);
            // Finishing after the start keeps the dashboard from staying behind the login screen.
            activity.finish();
        } catch (Exception exception) {
        }
    }
}
