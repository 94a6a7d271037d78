/*
 * Cancels the dialog and then finishes the given activity, for every kind and for whichever button
 * was pressed.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK on the message that follows a PSID request from the revenue list: the listed revenues were
 * just sent for a PSID, so the dialog is cancelled and the list screen closes.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public DialogClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Cancel runs before finish, so the dialog is closed before its activity goes away.
        dialogInterface.cancel();
        activity.finish();
    }
}
