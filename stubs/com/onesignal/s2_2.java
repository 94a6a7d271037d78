// Stand-in for the OneSignal push SDK's push subscription state (shipped obfuscated as s2): subscribed once notifications are
// allowed and the device has a player id.
package com.onesignal;

public class s2_2 {
    public final boolean a;

    public s2_2(boolean subscribed) {
        this.a = subscribed;
    }
}
