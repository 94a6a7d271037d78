/*
 * Dialog click handler with an empty body. Pressing the button triggers no extra action.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
