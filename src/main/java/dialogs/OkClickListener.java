/*
 * Finishes the given activity when any button of the alert is pressed, whatever button that is.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK on the location-denied alert of the map: the map cannot be shown, so the screen closes.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
