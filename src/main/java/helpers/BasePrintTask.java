/*
 * An AsyncTask that calls the callback's onStart on the UI thread, prints each request through
 * PrintTask on a background thread, and then shows any failure as a toast before calling onFinish.
 * The callback learns only when printing starts and ends. The outcome reaches the user only
 * through the toast.
 */
package helpers;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import app.helpers.AsyncHelper;
import app.helpers.SubmitRequest;
import app.thermal.PrintTask;

/**
 * Prints submit requests in the background, telling the callback when printing starts and when it
 * is over.
 */
public abstract class BasePrintTask extends AsyncTask<SubmitRequest, Integer, BasePrintTask.PrintStatus> {
    public static final class PrintStatus {
        public final SubmitRequest request;
        // One of PrintTask's FINISH_ codes
        public final int code;

        public PrintStatus(SubmitRequest request, int code) {
            this.request = request;
            this.code = code;
        }
    }

    /**
     * Held weakly so a pending task does not keep a closed screen alive; a collected context only
     * means the toast is skipped.
     */
    protected final WeakReference<Context> contextRef;
    protected final AsyncHelper.AsyncCallbackBase callback;

    public BasePrintTask(Context context, AsyncHelper.AsyncCallbackBase callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) {
            callback.onStart();
        }
    }

    // Requests print in order; the first one that fails stops the rest
    @Override
    protected PrintStatus doInBackground(SubmitRequest... requests) {
        // With no requests the loop never runs and this no-printer status is returned, so the
        // toast reports a missing printer.
        PrintStatus status = new PrintStatus(null, PrintTask.FINISH_NO_PRINTER);
        for (SubmitRequest request : requests) {
            status = new PrintStatus(request, PrintTask.print(request));
            if (status.code != PrintTask.FINISH_SUCCESS) {
                break;
            }
        }
        return status;
    }

    @Override
    protected void onPostExecute(PrintStatus status) {
        Context context = contextRef.get();
        // Success shows nothing, and the callback is told the task finished whatever the result.
        if (status.code != PrintTask.FINISH_SUCCESS && context != null) {
            Toast.makeText(context, PrintTask.message(status.code), Toast.LENGTH_SHORT).show();
        }
        if (callback != null) {
            callback.onFinish();
        }
    }
}
