/*
 * Dialog show listener whose onShow callback does nothing when the dialog appears.
 */
package app.petrol.listeners;

import android.content.DialogInterface;

public final class NoOpShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {}
}
