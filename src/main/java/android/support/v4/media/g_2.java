/*
 * b wraps checkSelfPermission, which only reads the current state and never prompts; a denied
 * result is -1.
 */
package android.support.v4.media;

import android.Manifest;
import android.app.Activity;

public final class g_2 {

    /** Fine-location permission state of the activity: 0 when granted. */
    public static int b(Activity activity) {
        return activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
