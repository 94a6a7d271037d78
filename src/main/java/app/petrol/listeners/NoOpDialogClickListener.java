/*
 * Dialog click listener whose onClick ignores the click and leaves the dialog's own button
 * handling as it is.
 */
package app.petrol.listeners;

import android.content.DialogInterface;

// Empty-body implementation of DialogInterface.OnClickListener (onClick no-op)
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
