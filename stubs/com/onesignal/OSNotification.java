// Stand-in for the OneSignal push SDK's OSNotification: one received push, with the extender that styles it when shown.
package com.onesignal;

import androidx.core.app.NotificationCompat;

public class OSNotification {
    // extender applied to the notification builder when the notification is displayed
    public NotificationCompat.Extender a;
    public final int androidNotificationId;
    public final String title;
    public final String body;

    public OSNotification(int androidNotificationId, String title, String body) {
        this.androidNotificationId = androidNotificationId;
        this.title = title;
        this.body = body;
    }
}
