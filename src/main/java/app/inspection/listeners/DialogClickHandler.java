/*
 * Handles a dialog button press by choosing its action from the branch number fixed at
 * construction, whatever button fired. Branch 0 takes the dashboard to LoginActivity; any other
 * value cancels the dialog and finishes the shop-list activity.
 */
package app.inspection.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.pricemagistrate.activities.LoginActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionShopListActivity;

import app.helpers.PrefsHelper;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Branch 0 needs a BoilerDashboardActivity and any other value needs a
     * RevenueCollectionShopListActivity, or the cast in onClick throws ClassCastException.
     */
    public final int branch;
    public final AppCompatActivity activity;
    public DialogClickHandler(AppCompatActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (branch) {
            case 0:
                BoilerDashboardActivity dashboard = (BoilerDashboardActivity) activity;
                try {
                    // The session is cleared before LoginActivity starts, so it is already gone
                    // when that screen opens. An exception at any step skips the remaining steps
                    // silently.
                    PrefsHelper.clearSession(dashboard);
                    Intent intent = new Intent(dashboard, LoginActivity.class);
                    // If a LoginActivity is already in the task, CLEAR_TOP closes the activities
                    // above it instead of stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    dashboard.startActivity(intent);
                    dashboard.finish();
                } catch (Exception e) {
                }
                break;
            default:
                RevenueCollectionShopListActivity revenue = (RevenueCollectionShopListActivity) activity;
                dialog.cancel();
                revenue.finish();
        }
    }
}
