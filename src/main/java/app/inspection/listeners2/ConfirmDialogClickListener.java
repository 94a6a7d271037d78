/*
 * Dialog button handler that, whatever button index it is given, asks the inspection-adding
 * activity to submit its inspection.
 */
package app.inspection.listeners2;

import android.content.DialogInterface;

import com.valletia.pricemagistrate.activities.inspection.AddInspectionActivity;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final AddInspectionActivity activity;

    public ConfirmDialogClickListener(AddInspectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button wired to this handler submits.
        this.activity.submitInspection();
    }
}
