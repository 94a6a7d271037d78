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
import app.callback.UploadCallback;
import app.helpers.ImagePickerHelper;
import app.helpers.SubmitRequest;
import app.helpers.SubmitTask;

import state.AppState;

import q3.k_2;

import u3.n_2;

/**
 * kind picks the action, and target must be of the type that action casts it to.
 */
public final class ShopActionHandler implements w3.b_2.a_2, ImagePickerHelper.PickCallback, ShopQRActivity.QrCallback, ShopReceiptActivity.BluetoothCallback {
    private final Object target;
    private final int kind;

    public ShopActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Every kind other than 4 takes this branch.
            default: {
                ShopReceiptActivity activity = (ShopReceiptActivity) target;
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    if (!adapter.isEnabled()) {
                        Intent enableBlueTooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // The enable request starts only on a PERMISSION_GRANTED result; otherwise
                        // nothing happens and no message is shown.
                        if (b0.a_2.a(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                            // The outcome comes back to the activity under request code 1001.
                            activity.startActivityForResult(enableBlueTooth, 1001);
                        }
                    } else {
                        activity.requestBluetoothAccess(new ActionAdapter(5, activity));
                    }
                } else {
                    Toast.makeText(activity, "Device not support bluetooth", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 4: {
                ShopQRActivity activity = (ShopQRActivity) target;
                SubmitTask submitTask = new SubmitTask(activity, new UploadCallback());
                SubmitRequest request = new SubmitRequest(activity.printerConnection, 203, 48.0F, 32);
                String billSeprator = "[C]<b><font color='black'>" + AppState.newShopCnic + "</font></b>";
                String qr = "[C]<qrcode size='20'>" + AppState.newShopCnic + "\n" + AppState.newShopId + "</qrcode>";
                String barcode = "[C]<b><font color='black'>" + AppState.newShopName + "</font></b>";
                // Printed top to bottom: header, QR code, footer, each separated by a blank line.
                String Stringformatter = barcode + "\n\n" + qr + "\n\n" + billSeprator;
                request.addFile(Stringformatter);
                submitTask.execute(request);
                break;
            }

        }
    }

    @Override
    public void onPicked(String mImagePath, int type, Uri imageUri) {
        // Only valid when target is an AddShopActivity.
        AddShopActivity activity = (AddShopActivity) target;
        activity.onPicked(mImagePath, type, imageUri);
    }

    @Override
    public Object c() {
        n_2 initializer = (n_2) target;
        for (k_2 context : initializer.b.h()) {
            initializer.c.b(context, 1);
        }
        // Always null once every element has been passed with 1.
        return null;
    }
}
