// Stand-in for the OneSignal push SDK's handling of a tap on a notification it showed: hands the notification to the
// app's opened handler, then opens the app as the SDK does by default.
package com.onesignal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationOpenedReceiver extends BroadcastReceiver {
    static final String ID = "androidNotificationId";
    static final String TITLE = "title";
    static final String BODY = "body";

    @Override
    public void onReceive(Context context, Intent intent) {
        OSNotification notification = new OSNotification(intent.getIntExtra(ID, 0), intent.getStringExtra(TITLE),
                intent.getStringExtra(BODY));
        if (k3_2.notificationOpenedHandler != null) {
            k3_2.notificationOpenedHandler.notificationOpened(notification);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
