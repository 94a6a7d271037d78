// Stand-in for the OneSignal push SDK's device state (shipped obfuscated as q0): the player id and the states it was read from.
package com.onesignal;

public class q0_2 {
    // the device's player id
    public final String a;
    public final OSSubscriptionState subscriptionState;
    public final s2_2 subscription;
    public final t0_2 permission;
    public final v2_2 email;

    public q0_2(OSSubscriptionState subscriptionState, s2_2 subscription, t0_2 permission, v2_2 email) {
        this.a = subscriptionState.userId;
        this.subscriptionState = subscriptionState;
        this.subscription = subscription;
        this.permission = permission;
        this.email = email;
    }
}
