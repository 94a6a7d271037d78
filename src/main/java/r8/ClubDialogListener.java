/*
 * Guards against double taps with a one-second window measured against the shared
 * AppState.lastClickTime. It then closes the dialog, stores club as the challan type in AppState
 * and calls submitRevenueChallan with 1.
 */
package r8;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionShopChallanActivity;

import state.AppState;

/**
 * The "club" button of the challan type dialog: the counterpart of the individual button's
 * DialogClickListener, it closes the dialog and submits the challan as a club one, with the cash
 * marked as collected.
 */
public final class ClubDialogListener implements View.OnClickListener {
    public final AddRevenueCollectionShopChallanActivity activity;
    public final Dialog dialog;
    public final int mode;

    public ClubDialogListener(AddRevenueCollectionShopChallanActivity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Ignore clicks that come within a second of the last one
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 1000L) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The challan type is set before submitRevenueChallan runs.
            AppState.challanType = "club";
            activity.submitRevenueChallan("1");
        }
    }
}
