// Stand-in for the OneSignal push SDK's main class (shipped obfuscated as k3): start-up, settings, device state and the
// path a received push takes. No push service stands behind it, so the device never gets a player id.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

public class k3_2 {
    static final String TAG = "OneSignal";
    static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";
    static final String PREFS = "onesignal_stand_in";
    static final String PLAYER_ID = "player_id";
    static final String EMAIL = "email";

    // application context; null until B has run
    public static Context b;
    public static final Logger u = new Logger();
    public static String appId;
    public static t_2 notificationOpenedHandler;
    // whether the SDK may send the device location; this stand-in sends none
    public static boolean locationShared = true;
    static OneSignal.OSRemoteNotificationReceivedHandler extension;

    // handler for notifications the user opens
    public interface t_2 {
        void notificationOpened(OSNotification notification);
    }

    public static final class Logger {
        public void b(String message) {
            Log.w(TAG, message);
        }
    }

    /**
     * Starts the SDK with the application context and loads the notification extension named in the
     * manifest. Nothing here fails the start: a bad extension is logged and left out.
     */
    public static void B(Context context) {
        Context appContext = context.getApplicationContext();
        b = appContext != null ? appContext : context;
        extension = loadExtension(b);
    }

    public static void S(String newAppId) {
        appId = newAppId;
    }

    public static void V(t_2 handler) {
        notificationOpenedHandler = handler;
    }

    public static void U(boolean shared) {
        locationShared = shared;
    }

    public static OSSubscriptionState n(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new OSSubscriptionState(prefs.getString(PLAYER_ID, ""));
    }

    public static s2_2 l(Context context) {
        return new s2_2(k(context).a && !n(context).userId.isEmpty());
    }

    public static t0_2 k(Context context) {
        return new t0_2(NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

    public static v2_2 m(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return new v2_2(prefs.getString(EMAIL, ""));
    }

    /**
     * A push has arrived: the app's extension sees it first and completes the event with what is to
     * be shown; without an extension it is shown as received.
     */
    public static void notificationReceived(Context context, OSNotification notification) {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(context, notification);
        if (extension != null) {
            extension.remoteNotificationReceived(context, event);
        } else {
            event.a(notification);
        }
    }

    static OneSignal.OSRemoteNotificationReceivedHandler loadExtension(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData != null ? metaData.getString(EXTENSION_META_DATA) : null;
            if (className == null) {
                return null;
            }
            return (OneSignal.OSRemoteNotificationReceivedHandler) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "Could not load the notification extension", e);
            return null;
        }
    }
}
