/*
 * Routes one handler object through whichever callback interface it is registered as, with the
 * target's expected type fixed by that interface and by kind. As a guarded action, run() either
 * sends shop details from AppState, laid out with a QR code tag, to a SubmitTask, or drives the
 * Bluetooth enable-or-request flow on a ShopReceiptActivity. onPicked forwards to an
 * AddShopActivity, and execute() schedules stored transport contexts for a WorkInitializer.
 */
package app.ui;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.activities.addShop.ShopQRActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopReceiptActivity;

import app.action.ActionAdapter;
import app.petrol.listeners.NoOpAsyncCallback;
import app.helpers.ImagePickerHelper;
import app.helpers.SubmitRequest;
import app.helpers.SubmitTask;

import state.AppState;

import app.sync.TransportContext;

import app.sync.WorkInitializer;

public final class ShopActionHandler implements app.sync.SyncGuard.GuardedAction, ImagePickerHelper.PickCallback, ShopQRActivity.PermissionGrantedCallback, ShopReceiptActivity.BluetoothCallback {
    /**
     * Held as Object because its concrete type depends on which callback method is invoked, and
     * each method casts it to that type without checking.
     */
    private final Object target;
    private final int kind;

    public ShopActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only 4 has its own case; every other kind falls to default, so for those kinds target
        // must be a ShopReceiptActivity.
        switch (kind) {
            default: {
                ShopReceiptActivity activity = (ShopReceiptActivity) target;
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    if (!adapter.isEnabled()) {
                        Intent enableBlueTooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Without BLUETOOTH_CONNECT granted, no enable request is started and
                        // nothing else happens; 1001 is the request code the activity's result
                        // will carry.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                            activity.startActivityForResult(enableBlueTooth, 1001);
                        }
                    } else {
                        // Runs only when the adapter is already enabled.
                        activity.requestBluetoothAccess(new ActionAdapter(5, activity));
                    }
                } else {
                    Toast.makeText(activity, "Device not support bluetooth", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 4: {
                ShopQRActivity activity = (ShopQRActivity) target;
                SubmitTask submitTask = new SubmitTask(activity, new NoOpAsyncCallback());
                SubmitRequest request = new SubmitRequest(activity.bluetoothManager, 203, 48.0F, 32);
                String billSeprator = "[C]<b><font color='black'>" + AppState.newShopCnic + "</font></b>";
                String qr = "[C]<qrcode size='20'>" + AppState.newShopCnic + "\n" + AppState.newShopId + "</qrcode>";
                String barcode = "[C]<b><font color='black'>" + AppState.newShopName + "</font></b>";
                String Stringformatter = barcode + "\n\n" + qr + "\n\n" + billSeprator;
                request.addFile(Stringformatter);
                submitTask.execute(request);
                break;
            }

        }
    }

    @Override
    public void onPicked(String mImagePath, int type, Uri imageUri) {
        AddShopActivity activity = (AddShopActivity) target;
        activity.onPicked(mImagePath, type, imageUri);
    }

    @Override
    public Object execute() {
        WorkInitializer initializer = (WorkInitializer) target;
        // Every context the store returns is scheduled with the same value 1; an empty result
        // schedules nothing.
        for (TransportContext context : initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1);
        }
        return null;
    }
}
