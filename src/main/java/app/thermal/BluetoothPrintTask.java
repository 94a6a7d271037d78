/*
 * Before handing off to PrintTask, gives each job without a connection the first device
 * PrinterFinder reports. SubmitTask reuses the same static helper.
 */
package app.thermal;

import android.content.Context;

import app.helpers.TaskRunner;
import printer.PrinterFinder;
import printer.ReceiptOption;

/**
 * Prints over Bluetooth. A job without a printer goes to the first paired printer.
 */
public class BluetoothPrintTask extends PrintTask {
    public BluetoothPrintTask(Context context, TaskRunner.AsyncCallbackBase callback) {
        super(context, callback);
    }

    @Override
    protected PrinterStatus doInBackground(PrintJob... jobs) {
        for (PrintJob job : jobs) {
            usePairedPrinter(job);
        }
        return super.doInBackground(jobs);
    }

    public static void usePairedPrinter(PrintJob job) {
        // An existing connection is never replaced, so a job aimed at a chosen printer keeps that
        // printer.
        if (job.getConnection() != null) {
            return;
        }
        ReceiptOption[] printers = new PrinterFinder().getDevices();
        // With no paired device the job keeps a null connection, and PrintTask.print then returns
        // FINISH_NO_PRINTER.
        if (printers != null && printers.length > 0) {
            job.setConnection(printers[0]);
        }
    }
}
