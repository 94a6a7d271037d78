package app.petrol.listeners;

import android.content.DialogInterface;

// Empty-body implementation of DialogInterface.OnShowListener (onShow no-op)
public final class NoOpDialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Nothing is done on show, so the dialog's default button handling stays.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
    }
}
