/*
 * Handles OK on the alert from AppUtils.showAlertOnce. It clears the shared dialogShowing flag,
 * erases the stored opened-notification title and body, lowers the stored unread count, and asks a
 * known dashboard activity to refresh its notifications.
 */
package app.helpers;

import android.app.Activity;
import android.content.DialogInterface;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.onspotchecking.SpotCheckingDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;

public final class NotificationDialogListener implements DialogInterface.OnClickListener {
    public final boolean updateNotifications;
    public final Activity activity;
    public final boolean finishOnClick;

    /**
     * The only constructor always turns on the notification update and turns off finishing the
     * activity.
     */
    public NotificationDialogListener(Activity activity1) {
        this.updateNotifications = true;
        this.activity = activity1;
        this.finishOnClick = false;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        try {
            // Cleared first, so a later failure in this handler still lets showAlertOnce show the
            // next alert.
            AppUtils.dialogShowing = false;
            if (updateNotifications) {

                // clear the opened notification and decrease the unread count
                PrefsHelper.putString(activity, activity.getString(R.string.OpenedNotificationTitle), "");
                PrefsHelper.putString(activity, activity.getString(R.string.OpenedNotificationBody), "");


                int currentCount = PrefsHelper.getInt(activity, activity.getString(R.string.noOfNotification));
                // Decrements only above zero: 2 becomes 1, while 0 stays 0.
                if (currentCount > 0) {
                    PrefsHelper.putInt(--currentCount, activity, activity.getString(R.string.noOfNotification));
                }
                // Only these three activity types are told to refresh; for any other activity the
                // stored count changes but nothing on screen is updated here.
                if (this.activity instanceof Drawerctivity) {
                    ((Drawerctivity) this.activity).updateNotificationBadge();
                } else if (this.activity instanceof InspectionPetrolumDashboardActivity) {
                    ((InspectionPetrolumDashboardActivity) this.activity).refreshNotifications();
                } else if (this.activity instanceof SpotCheckingDashboardActivity) {
                    ((SpotCheckingDashboardActivity) this.activity).refreshNotifications();
                }
            }

            if (this.finishOnClick) {
                this.activity.finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
