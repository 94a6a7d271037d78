package app.inspection.listeners;

import android.content.DialogInterface;

/**
 * Gives a button a listener that adds nothing beyond the dialog's own dismissal.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog closes on its own.
    }
}
