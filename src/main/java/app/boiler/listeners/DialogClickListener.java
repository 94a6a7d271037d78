/*
 * Handles a dialog button click in one of two ways, picked by the mode given at construction. Mode
 * 0 closes the dialog and finishes the boiler registration screen, and any other mode submits an
 * individual revenue challan from the shop challan screen. The activity and dialog must match the
 * mode, because each branch casts them and a mismatch throws ClassCastException.
 */
package app.boiler.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.boilerRegistration.add.AddBoilerRegistrationFeeActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionShopChallanActivity;

import state.AppState;

public final class DialogClickListener implements View.OnClickListener {
  public final BaseActivity activity;
  public final Dialog dialog;
  public final int mode;

  public DialogClickListener(
    final BaseActivity activity,
    final Dialog dialog,
    final int mode
  ) {
    this.mode = mode;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.mode) {
      case 0: {
        final var activity = (AddBoilerRegistrationFeeActivity) this.activity;
        // The dialog is dismissed first so that it does not outlive the finishing activity.
        this.dialog.dismiss();
        activity.finish();
        break;
      }
      default: {
        final var activity = (AddRevenueCollectionShopChallanActivity) this.activity;
        final var dialog = (AlertDialog) this.dialog;
        // Ignore clicks that come within a second of the last one
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 1000L) {
          // isShowing keeps a dialog that is already closed from being dismissed again.
          if (dialog.isShowing()) {
            dialog.dismiss();
          }
          // The challan type is set before submitRevenueChallan runs.
          AppState.challanType = "individual";
          activity.submitRevenueChallan("0");
        }
        break;
      }
    }
  }
}
