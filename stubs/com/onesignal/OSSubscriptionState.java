// Stand-in for the OneSignal push SDK's OSSubscriptionState: the device's player id, empty until the device is registered.
package com.onesignal;

public class OSSubscriptionState {
    public final String userId;

    public OSSubscriptionState(String userId) {
        this.userId = userId;
    }
}
