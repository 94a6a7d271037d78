// Stand-in for the OneSignal push SDK's notification permission state (shipped obfuscated as t0).
package com.onesignal;

public class t0_2 {
    // whether the app may post notifications
    public final boolean a;

    public t0_2(boolean notificationsEnabled) {
        this.a = notificationsEnabled;
    }
}
