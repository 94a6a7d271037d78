// Stand-in for the OneSignal push SDK's public OneSignal class: the handler interface an app's notification extension implements.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    // Named by the app in its manifest meta-data; called for each push before it is shown
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }
}
