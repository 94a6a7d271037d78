/*
 * One callback object whose behaviour depends on an integer kind and on a target that it casts as
 * needed. With kind 1, run() treats target as the shop QR screen. It then shows either a no-device
 * alert or a picker listing the Bluetooth receipt options from PrinterFinder. With any other kind,
 * run() treats target as the receipt screen and sends a marked-up verification certificate to a
 * background print task. apply() ignores kind and fills target, taken as a Map from Long keys to
 * sets, from a query cursor. If target doesn't match the path used, the cast throws
 * ClassCastException.
 */
package app.printing2;

import android.app.Dialog;
import android.database.Cursor;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

import printer.PrinterFinder;
import printer.ReceiptOption;
import formatting.TextFormatter;
import helpers.BasePrintTask;
import app.helpers.SubmitRequest;
import app.helpers.SubmitTask;
import imaging.ReceiptImageEncoder;
import app.petrol.listeners.NoOpAsyncCallback;
import app.storage.EventStore;
import permissions.PermissionChecker;
import printers.PrinterSelectListener;
import state.AppState;
import urls.UrlBuilder;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.addShop.ShopQRActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ReceiptActivity;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PrintActionCallback implements EventStore.Transform, ShopQRActivity.PermissionGrantedCallback, ReceiptActivity.PrintCallback {
    /**
     * Only run() reads this: 1 selects the printer picker, and every other value prints the
     * certificate.
     */
    public final int kind;
    /**
     * Cast at each use: ShopQRActivity for kind 1, ReceiptActivity for other kinds, and a Map of
     * Long to Set in apply().
     */
    public final Object target;

    public PrintActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 1 lets the shop screen pick a Bluetooth printer; any other kind prints the verification certificate.
    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ShopQRActivity shopQRActivity = (ShopQRActivity) target;
                ReceiptOption[] receiptOptions = new PrinterFinder().getDevices();
                // A null or empty device list shows an alert and stops without building a picker.
                if (receiptOptions == null || receiptOptions.length <= 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(shopQRActivity);
                    builder.setTitle("No Bluetooth Device");
                    builder.setMessage("No Bluetooth devices found or connected.");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.create().show();
                    return;
                }
                // Names are stored in the same order as receiptOptions, so a clicked item index
                // points to the same device.
                String[] printerNames = new String[receiptOptions.length];
                int index = 0;
                for (ReceiptOption receiptOption : receiptOptions) {
                    // This is checked on every pass, before reading a device name. Any non-zero
                    // result returns silently, so no picker appears.
                    if (PermissionChecker.checkPermission(shopQRActivity, "android.permission.BLUETOOTH_CONNECT") != 0) {
                        return;
                    }
                    printerNames[index] = receiptOption.device.getName();
                    index++;
                }
                AlertDialog.Builder selectionBuilder = new AlertDialog.Builder(shopQRActivity);
                selectionBuilder.setTitle("Bluetooth printer selection");
                // The listener gets the whole options array so it can use the clicked index to
                // select a device.
                PrinterSelectListener actionSelectedPrinter = new PrinterSelectListener(shopQRActivity, receiptOptions);
                selectionBuilder.setItems(printerNames, actionSelectedPrinter);
                Dialog dialog = selectionBuilder.create();
                // Touches outside the picker don't dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                return;
            default:
                ReceiptActivity receiptActivity = (ReceiptActivity) target;
                // Built fresh on each call, because an AsyncTask instance can be executed only
                // once.
                AsyncTask<SubmitRequest, Integer, BasePrintTask.PrintStatus> asyncCallbacks = new SubmitTask(receiptActivity, new NoOpAsyncCallback());
                // The printer connection is read from the receipt screen at the moment of
                // printing.
                ReceiptOption printerConnection = receiptActivity.bluetoothHelper;
                SubmitRequest submitRequest = new SubmitRequest(printerConnection, 203, 48.0f, 32);
                // The whole receipt is one markup string made of lines with [C], [L] and [R]
                // prefixes and tags such as b, u, font, img and qrcode. The logo drawable is
                // encoded through the request at density 300. AppState.currentPump must be
                // non-null, or the pump id read throws. The screen's dateFormat prints today's
                // date and, further down, the calendar's time as the next due date.
                submitRequest.addFile(UrlBuilder.concat("[C]<img>",
                        ReceiptImageEncoder.encode(submitRequest, receiptActivity.getApplicationContext().getResources().getDrawableForDensity(R.drawable.pcm, 300)),
                        "</img>\n\n[C]<b><font color='black'>Sample Agency Office</font></b>\n[C]<b><font color='black'>Quality Control Unit,</font></b>\n[C]<b><font color='black'>12 Example Road,</font></b>\n[C]<b><font color='black'>Sample City</font></b>\n[C]<u><font color='black'>Certificate of Annual</font></u>\n[C]<u><font color='black'>Verification</font></u>\n[C]<u><font color='black'>for Weights & Measures</font></u>\n[C]<font color='black'>Schedule VIII(See Rule II)</font>")
                        + "\n\n\n" + android.support.v4.media.a_2.b("[C]<qrcode size='20'>").append(AppState.currentPump.getPetrolPumpId()).append("</qrcode>").toString() + "\n\n\n"
                        + android.support.v4.media.a_2.b("[L]<b><font color='black'>Paid by:</font></b> ").append(AppState.paidBy).append("\n[L]<b><font color='black'>Date:</font></b> ").append(receiptActivity.dateFormat.format(new Date())).toString() + "\n"
                        + TextFormatter.appendAndBuild(android.support.v4.media.a_2.b("[L]<b><font color='black'>Certificate No.</font></b>\n[L]<u>WM-"), AppState.certificateNumber, "</u>") + "\n\n"
                        + android.support.v4.media.a_2.b("[L]<b><font color='black'>Petrol Pump Name:</font></b> ").append(AppState.currentPump.getPetrolPumpName()).append("\n[L]<b><font color='black'>Owner Name:</font></b> ").append(AppState.currentPump.getManagerOwner()).append("\n[L]<b><font color='black'>Petrol Pump Address:</font></b> ").append(AppState.currentPump.getAddress()).append("\n[L]<b><font color='black'>District Name:</font></b> ").append(AppState.districtName).toString()
                        + "\n\n[R]<b><font color='black'>Item Verified[R]Cost</font></b>\n\n"
                        + TextFormatter.appendAndBuild(android.support.v4.media.a_2.b("[R]<font color='black'>Number of Nozzles Verified</font>[R]<u>"), AppState.noOfNozzles, "</u>") + "\n\n"
                        + TextFormatter.appendAndBuild(android.support.v4.media.a_2.b("[R]<b><font color='black'>Total</font>[R]<u><font color='black'>"), AppState.totalFee, "</font></u></b>") + "\n\n"
                        + android.support.v4.media.a_2.b("[L]<b><font color='black'>Next Verification Due</font></b><u> ").append(receiptActivity.dateFormat.format(receiptActivity.calendar.getTime())).append("</u>\n").toString() + "\n\n"
                        + android.support.v4.media.a_2.b("[L]<b><font color='black'>Inspector Name:</font></b> ").append(AppState.inspectorName).append("\n[L]<b><font color='black'>Inspector Stamp No.:</font></b> ").append(AppState.inspectorStamp).toString() + "\n\n"
                        + android.support.v4.media.a_2.b("[L]").append(AppState.footerText).toString() + "\n");
                // execute hands the request to the task's background work off the UI thread, and
                // run() returns at once.
                asyncCallbacks.execute(submitRequest);
                return;
        }
    }

    // Groups the (column 1, column 2) pairs of each row into a set keyed by the row's column 0.
    @Override
    public final Object apply(Object obj) {
        // The loop reads from the cursor's current position to its end. It doesn't close the
        // cursor, so the caller still owns it.
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            // Columns are read by position: 0 is a long key, and 1 and 2 are strings.
            long key = cursor.getLong(0);
            // An existing set for the key is reused, so rows sharing a key build up in one set.
            // For example, rows (5,a,b), (5,c,d) and (7,e,f) leave key 5 with two entries and key
            // 7 with one.
            Set set = (Set) ((Map) this.target).get(Long.valueOf(key));
            if (set == null) {
                set = new HashSet();
                ((Map) this.target).put(Long.valueOf(key), set);
            }
            set.add(new EventStore.AlertEntry(cursor.getString(1), cursor.getString(2)));
        }
        // The results live in the target map, so the return value is always null.
        return null;
    }
}
