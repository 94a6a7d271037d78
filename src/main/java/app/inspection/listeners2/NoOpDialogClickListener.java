/*
 * Dialog button handler whose click does nothing, leaving any dismissal to the dialog.
 */
package app.inspection.listeners2;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
