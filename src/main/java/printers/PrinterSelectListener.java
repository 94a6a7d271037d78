/*
 * Reacts to a tap in the printer choice dialog. It stores the chosen ReceiptOption on the activity
 * as bluetoothManager, then asks for Bluetooth permissions with a ShopActionHandler of kind 4 as
 * the follow-up.
 */
package printers;

import android.content.DialogInterface;

import com.valletia.pricemagistrate.activities.addShop.ShopQRActivity;

import app.ui.ShopActionHandler;
import printer.ReceiptOption;

/**
 * Handles the choice in the shop QR screen's printer list: keeps the picked printer and prints the
 * shop's QR once the Bluetooth permissions are granted.
 */
public final class PrinterSelectListener implements DialogInterface.OnClickListener {
    public final ShopQRActivity activity;
    /**
     * Must be in the same order as the dialog's items, since which indexes this array directly.
     */
    public final ReceiptOption[] options;

    public PrinterSelectListener(ShopQRActivity activity, ReceiptOption[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A dialog button (negative which) or an index past the options clears the printer
        if (which >= 0 && which < options.length) {
            activity.bluetoothManager = options[which];
            activity.requestBluetoothPermissions(new ShopActionHandler(4, activity));
            return;
        }
        activity.bluetoothManager = null;
    }
}
