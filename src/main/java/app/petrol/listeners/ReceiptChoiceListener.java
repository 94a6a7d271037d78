/*
 * Handles a pick in a receipt option dialog. A valid index stores that option as the activity's
 * bluetoothHelper and requests Bluetooth permissions with a print callback; any other value clears
 * bluetoothHelper.
 */
package app.petrol.listeners;

import android.content.DialogInterface;

import com.valletia.pricemagistrate.activities.petroluminspection.ReceiptActivity;

import app.printing2.PrintActionCallback;
import printer.ReceiptOption;

public final class ReceiptChoiceListener implements DialogInterface.OnClickListener {
    public final ReceiptActivity activity;
    public final ReceiptOption[] options;

    public ReceiptChoiceListener(ReceiptActivity activity, ReceiptOption[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReceiptActivity activity = this.activity;
        ReceiptOption[] options = this.options;
        // Button clicks report negative values, such as -2 for a negative button, so they and
        // indexes past the array end take the clearing path.
        if (which >= 0) {
            int requestCode = ReceiptActivity.PERMISSION_REQUEST_CODE;
            activity.getClass();
            if (which < options.length) {
                activity.bluetoothHelper = options[which];
                activity.requestBluetoothPermissionsThen(new PrintActionCallback(2, activity));
                return;
            }
        }
        activity.bluetoothHelper = null;
    }
}
