// Stand-in for the OneSignal push SDK's OSMutableNotification: a copy of a received notification that the app may restyle.
package com.onesignal;

public class OSMutableNotification extends OSNotification {

    public OSMutableNotification(OSNotification notification) {
        super(notification.androidNotificationId, notification.title, notification.body);
        this.a = notification.a;
    }
}
