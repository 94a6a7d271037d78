package app.inspection.listeners2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import com.valletia.pricemagistrate.activities.inspection.AddInspectionActivity;

import state.AppState;

public final class DebouncedDismissClickListener implements View.OnClickListener {
    public final AddInspectionActivity activity;
    public final AlertDialog dialog;

    public DebouncedDismissClickListener(AddInspectionActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AddInspectionActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // Ignore clicks within one second of the last recorded click
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 1000L) {
            if (dialog.isShowing()) {
                // Dismiss only a dialog still on screen; the reset and the callback below run
                // either way.
                dialog.dismiss();
            }
            // The fine is cleared before the activity is told, so the callback already sees zero.
            AppState.lastFineAmount = 0;
            activity.resetForm();
        }
    }
}
