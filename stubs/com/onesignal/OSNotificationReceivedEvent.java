// Stand-in for the OneSignal push SDK's OSNotificationReceivedEvent: hands a received push to the app's extension and shows what it completes with;
// a tap on it goes to NotificationOpenedReceiver.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class OSNotificationReceivedEvent {
    static final String CHANNEL_ID = "onesignal_default";

    // the notification as received
    public final OSNotification d;
    private final Context context;
    private boolean completed;

    public OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.d = notification;
    }

    /**
     * Completes the event: shows the given notification, or nothing when it is null. Only the first
     * call counts.
     */
    public synchronized void a(OSNotification notification) {
        // If a() is never called, nothing is shown here, whereas the SDK shows the received
        // notification itself after a timeout.
        if (completed) {
            return;
        }
        completed = true;
        if (notification == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, notification.androidNotificationId,
                        new Intent(context, NotificationOpenedReceiver.class)
                                .putExtra(NotificationOpenedReceiver.ID, notification.androidNotificationId)
                                .putExtra(NotificationOpenedReceiver.TITLE, notification.title)
                                .putExtra(NotificationOpenedReceiver.BODY, notification.body),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (notification.a != null) {
            builder.extend(notification.a);
        }
        NotificationManagerCompat.from(context).notify(notification.androidNotificationId, builder.build());
    }
}
