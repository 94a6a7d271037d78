/*
 * Handles a choice in the receipt printer dialog. A valid index makes that ReceiptOption the
 * activity's printer and then requests Bluetooth access with a PrinterCallback.
 */
package app.petrol.listeners;

import android.content.DialogInterface;

import com.valletia.pricemagistrate.activities.petroluminspection.ShopReceiptActivity;

import app.printing.PrinterCallback;
import printer.ReceiptOption;

public final class ShopReceiptChoiceListener implements DialogInterface.OnClickListener {
    public final ShopReceiptActivity activity;
    public final ReceiptOption[] options;

    public ShopReceiptChoiceListener(ShopReceiptActivity shopReceiptActivity, ReceiptOption[] receiptOptionArr) { this.activity = shopReceiptActivity; this.options = receiptOptionArr; }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShopReceiptActivity shopReceiptActivity = this.activity;
        ReceiptOption[] receiptOptionArr = this.options;
        // Example: with three options, i = 2 selects options[2], while i = 3 or a negative value
        // such as a dialog button code falls through and clears the printer.
        if (i >= 0) {
            int none = ShopReceiptActivity.NONE;
            shopReceiptActivity.getClass();
            if (i < receiptOptionArr.length) {
                // The printer is set before requestBluetoothAccess, so it is already in place when
                // access is requested.
                shopReceiptActivity.printer = receiptOptionArr[i];
                shopReceiptActivity.requestBluetoothAccess(new PrinterCallback(6, shopReceiptActivity));
                return;
            }
        }
        // An out-of-range choice clears the selection
        shopReceiptActivity.printer = null;
    }
}
