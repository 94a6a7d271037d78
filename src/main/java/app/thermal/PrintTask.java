/*
 * An AsyncTask that prints jobs off the main thread and reports back on it. doInBackground calls
 * print for each job and keeps the last status. onPostExecute shows a toast on failure and then
 * calls the TaskRunner callback. print opens a ThermalPrinter on the job's connection, maps
 * exceptions to result codes, and disconnects whatever the outcome.
 */
package app.thermal;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.lang.ref.WeakReference;

import app.helpers.TaskRunner;
import printer.ReceiptOption;
import printer.ThermalPrinter;

/**
 * Prints jobs in the background and tells the callback whether they printed.
 */
public abstract class PrintTask extends AsyncTask<PrintJob, Integer, PrintTask.PrinterStatus> {
    public static final int FINISH_SUCCESS = 1;
    public static final int FINISH_NO_PRINTER = 2;
    public static final int FINISH_PRINTER_DISCONNECTED = 3;
    public static final int FINISH_FORMAT_ERROR = 4;

    public static final class PrinterStatus {
        public final PrintJob job;
        public final int code;

        public PrinterStatus(PrintJob job, int code) {
            this.job = job;
            this.code = code;
        }
    }

    /**
     * The context is held weakly so a closed activity can be collected while printing runs. If it
     * is gone, the toast is skipped but the callback still fires.
     */
    protected final WeakReference<Context> contextRef;
    protected final TaskRunner.AsyncCallbackBase callback;

    public PrintTask(Context context, TaskRunner.AsyncCallbackBase callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    // Jobs print in order; the first one that fails stops the rest
    @Override
    protected PrinterStatus doInBackground(PrintJob... jobs) {
        // With no jobs the loop never runs, and the result is FINISH_NO_PRINTER with a null job.
        PrinterStatus status = new PrinterStatus(null, FINISH_NO_PRINTER);
        for (PrintJob job : jobs) {
            // Example: for jobs A, B and C where B fails with code 3, A prints, B returns 3, C is
            // never tried, and the status carries B.
            status = new PrinterStatus(job, print(job));
            if (status.code != FINISH_SUCCESS) {
                break;
            }
        }
        return status;
    }

    @Override
    protected void onPostExecute(PrinterStatus status) {
        Context context = contextRef.get();
        if (status.code != FINISH_SUCCESS && context != null) {
            Toast.makeText(context, message(status.code), Toast.LENGTH_SHORT).show();
        }
        if (callback == null) {
            return;
        }
        // Any code other than FINISH_SUCCESS, including FINISH_NO_PRINTER, leads to onFailure.
        if (status.code == FINISH_SUCCESS) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    // Connects, sends the job's text and disconnects again
    public static int print(PrintJob job) {
        ReceiptOption connection = job.getConnection();
        // A null connection returns before the try, so disconnect is never called on null.
        if (connection == null) {
            return FINISH_NO_PRINTER;
        }
        try {
            new ThermalPrinter(connection, job.getPrinterDpi(), job.getPrinterWidthMM(), job.getPrinterNbrCharactersPerLine())
                    .printFormattedText(job.getText());
            return FINISH_SUCCESS;
        } catch (IOException e) {
            e.printStackTrace();
            return FINISH_PRINTER_DISCONNECTED;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return FINISH_FORMAT_ERROR;
        } finally {
            // disconnect runs after success, after both caught failures, and also when any other
            // exception escapes.
            connection.disconnect();
        }
    }

    /**
     * Codes outside 2 to 4, including FINISH_SUCCESS, map to "Printed"; onPostExecute only asks
     * for a message on failure codes.
     */
    public static String message(int code) {
        switch (code) {
            case FINISH_NO_PRINTER:
                return "No printer selected";
            case FINISH_PRINTER_DISCONNECTED:
                return "Unable to connect to the printer";
            case FINISH_FORMAT_ERROR:
                return "The receipt could not be printed";
            default:
                return "Printed";
        }
    }
}
