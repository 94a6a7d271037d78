// Stand-in for the OneSignal push SDK's email subscription state (shipped obfuscated as v2): the email address set for
// the device, empty when none.
package com.onesignal;

public class v2_2 {
    public final String a;

    public v2_2(String emailAddress) {
        this.a = emailAddress;
    }
}
