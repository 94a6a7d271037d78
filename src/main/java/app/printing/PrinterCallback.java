/*
 * Serves as the callback for several screens, with kind and the untyped target choosing what runs.
 * In run, kinds 3 and 4 check that Bluetooth exists and is on before asking for permissions or
 * enabling it, and every other kind builds a verification certificate from AppState and prints it
 * in the background. handleShopAction opens the edit screen for a shop, and execute hands work to
 * a StoreOperation target. The target must match the type each branch casts to, or a
 * ClassCastException follows.
 */
package app.printing;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.activities.addShop.ShopQRActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ReceiptActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopReceiptActivity;
import com.valletia.pricemagistrate.model.addShop.ShopItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.adapter.ShopAdapter;
import printer.ReceiptOption;
import app.action.ActionAdapter;
import compat.PermissionCompat;
import imaging.ReceiptImageEncoder;
import json.JsonConverter;
import app.petrol.listeners.NoOpTaskCallback;
import state.AppState;
import app.printing2.PrintActionCallback;
import app.storage.StoreOperation;
import app.sync.SyncGuard;
import app.thermal.BluetoothPrintTask;
import app.thermal.PrintJob;
import app.thermal.PrintTask;

public final class PrinterCallback implements com.alrilia.printama.PrinterConnector.DeviceSelectionListener,
        com.alrilia.printama.BluetoothPrinter.OnFailedListener, SyncGuard.GuardedAction,
        ShopQRActivity.PermissionGrantedCallback, ShopAdapter.ShopActionListener,
        ReceiptActivity.PrintCallback, ShopReceiptActivity.BluetoothCallback {
    @Override
    public final void run() {
        // Only kinds 3 and 4 have their own branches; every other kind assumes a
        // ShopReceiptActivity target.
        switch (kind) {
            case 4: {
                ReceiptActivity receiptActivity = (ReceiptActivity) target;
                // getDefaultAdapter returns null on a device without Bluetooth hardware.
                BluetoothAdapter receiptBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (receiptBluetoothAdapter == null) {
                    Toast.makeText(receiptActivity, "Device not support bluetooth", Toast.LENGTH_SHORT).show();
                } else if (!receiptBluetoothAdapter.isEnabled()) {
                    // The enable prompt only opens when BLUETOOTH_CONNECT is granted (0);
                    // otherwise the click does nothing. The answer comes back under request code
                    // 1001.
                    Intent enableRequest = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    if (PermissionCompat.checkSelfPermission(receiptActivity, android.Manifest.permission.BLUETOOTH_CONNECT) == 0) {
                        receiptActivity.startActivityForResult(enableRequest, 1001);
                    }
                } else {
                    // With Bluetooth already on, the next step goes through the activity's
                    // permission request.
                    receiptActivity.requestBluetoothPermissionsThen(new ActionAdapter(4, receiptActivity));
                }
                return;
            }
            case 3:
                ShopQRActivity shopQRActivity = (ShopQRActivity) target;
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter == null) {
                    Toast.makeText(shopQRActivity, "Device not support bluetooth", Toast.LENGTH_SHORT).show();
                } else if (!bluetoothAdapter.isEnabled()) {
                    Intent bluetoothRequest = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    if (PermissionCompat.checkSelfPermission(shopQRActivity, android.Manifest.permission.BLUETOOTH_CONNECT) == 0) {
                        shopQRActivity.startActivityForResult(bluetoothRequest, 1001);
                    }
                } else {
                    // Same flow as kind 4, continuing through a PrintActionCallback.
                    shopQRActivity.requestBluetoothPermissions(new PrintActionCallback(1, shopQRActivity));
                }
                return;
            default: {
                ShopReceiptActivity shopReceiptActivity = (ShopReceiptActivity) target;
                // A new task is built on each run, because an AsyncTask instance can execute only
                // once.
                AsyncTask<PrintJob, Integer, PrintTask.PrinterStatus> printTask =
                        new BluetoothPrintTask(shopReceiptActivity, new NoOpTaskCallback());
                PrintJob[] printJobs = new PrintJob[1];
                ReceiptOption connection = shopReceiptActivity.printer;
                // Dates print as year-month-day, for both the issue date and the next due date.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The text reads AppState and the activity's calendar at the moment run is called,
                // so AppState.selectedShop must be non-null and the other fields filled
                // beforehand.
                PrintJob printJob = new PrintJob(connection, 203, 48.0F, 32);
                // Verification certificate laid out in the printer's markup.
                printJob.addText("[C]<img>"
                        + ReceiptImageEncoder.encode(printJob,
                        shopReceiptActivity.getApplicationContext().getResources().getDrawableForDensity(R.drawable.pcm, 300))
                        + "</img>\n\n[C]<b><font color='black'>Sample Regulatory Office</font></b>\n[C]<b><font color='black'>Metrology Unit,</font></b>\n[C]<b><font color='black'>Example Plaza,</font></b>\n[C]<b><font color='black'>Sampletown</font></b>\n[C]<u><font color='black'>Certificate of Annual</font></u>\n[C]<u><font color='black'>Verification</font></u>\n[C]<u><font color='black'>for Weights & Measures</font></u>\n[C]<font color='black'>Schedule VIII(See Rule II)</font>"
                        + "\n\n" + "[C]<qrcode size='20'>" + AppState.selectedShop.getId() + "</qrcode>\n" + "\n\n"
                        + "[L]<b><font color='black'>Paid by:</font></b> " + AppState.paidBy
                        + "\n[L]<b><font color='black'>Date:</font></b> " + dateFormat.format(new Date()) + "\n"
                        + "[L]<b><font color='black'>Certificate No.</font></b>\n[L]<u>WM-" + AppState.receiptNumber + "</u>\n" + "\n"
                        + "[L]<b><font color='black'>Entity Name:</font></b> " + AppState.selectedShop.getShop()
                        + "\n[L]<b><font color='black'>Owner Name:</font></b> " + AppState.selectedShop.getOwnerName()
                        + "\n[L]<b><font color='black'>Entity Address:</font></b> " + AppState.selectedShop.getArea()
                        + "\n[L]<b><font color='black'>District Name:</font></b> " + AppState.districtName + "\n"
                        + "\n[R]<b><font color='black'>Item Verified[R]Cost</font></b>\n\n"
                        + "[R]<font color='black'>" + AppState.scaleTypeName + "</font>[R]<u>" + AppState.quantity + "</u>\n" + "\n"
                        + "[R]<b><font color='black'>Total</font>[R]<u><font color='black'>" + AppState.amountValue + "</font></u></b>\n" + "\n"
                        + "[L]<b><font color='black'>Next Verification Due</font></b><u> "
                        + dateFormat.format(shopReceiptActivity.calendar.getTime()) + "</u>\n" + "\n"
                        + "[L]<b><font color='black'>Inspector Name:</font></b> " + AppState.inspectorName
                        + "\n[L]<b><font color='black'>Inspector Stamp No.:</font></b> " + AppState.inspectorStamp + "\n"
                        + "\n" + "[L]" + AppState.footerText + "\n");
                printJobs[0] = printJob;
                // The single job goes to the background task as a one-element array.
                printTask.execute(printJobs);
                return;
            }
        }
    }

    /**
     * Selects the branch in run; it is fixed at construction.
     */
    public final int kind;
    /**
     * Declared as Object and cast per method, so its real type must match the interface method
     * that is called.
     */
    public final Object target;

    @Override
    public final void handleShopAction(String action, ShopItem shopItem) {
        ShopListActivity shopListActivity = (ShopListActivity) target;
        int actionType = -1;
        // The switch on hashCode narrows the choice and equals confirms it, so a different string
        // with the same hash is not taken. Only "editClick" leads to an action; "parrentClick" and
        // unknown strings do nothing here.
        switch (action.hashCode()) {
            case -1892115042:
                if (action.equals("editClick")) {
                    actionType = 0;
                }
                break;
            case 405211726:
                if (action.equals("parrentClick")) {
                    actionType = 1;
                }
                break;
        }
        if (actionType == 0) {
            // The shop is passed as JSON text, together with a flag that marks the request as an
            // edit.
            Intent intent = new Intent(shopListActivity, AddShopActivity.class).putExtra("shopItem", new JsonConverter().toJson(shopItem)).putExtra("isEditRequest", true);
            shopListActivity.startActivity(intent);
        }
    }

    public PrinterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Forwards to the StoreOperation target and returns its result unchanged.
        return ((StoreOperation) target).execute();
    }
}
