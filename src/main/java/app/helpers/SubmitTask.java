/*
 * Runs in the background. Each request without a connection is first given a paired printer
 * through BluetoothPrintTask, then BasePrintTask's own doInBackground does the printing.
 */
package app.helpers;

import android.content.Context;

import app.thermal.BluetoothPrintTask;
import helpers.BasePrintTask;

/**
 * Submits receipts to a Bluetooth printer. A request without a printer goes to the first paired
 * printer.
 */
public class SubmitTask extends BasePrintTask {
    public SubmitTask(Context context, AsyncHelper.AsyncCallbackBase callback) {
        super(context, callback);
    }

    @Override
    protected PrintStatus doInBackground(SubmitRequest... requests) {
        for (SubmitRequest request : requests) {
            // A request that already has a connection keeps it. When no printer is paired, the
            // connection stays null.
            BluetoothPrintTask.usePairedPrinter(request);
        }
        return super.doInBackground(requests);
    }
}
