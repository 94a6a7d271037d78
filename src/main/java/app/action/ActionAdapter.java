/*
 * Routes several unrelated one-method callbacks through one class, and each call casts the stored
 * target to the type that callback needs. Committed keyboard content goes to a View, picked images
 * and printer choice go to an activity, and a database step takes an SQL string. Only run reads
 * the kind chosen at construction, and it uses it to pick between two receipt screens. run looks
 * up printers and shows an alert when there are none; otherwise it offers a selection dialog whose
 * listener gets the same option array. apply runs one statement and then prunes event rows.
 */
package app.action;

import android.app.Dialog;
import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.valletia.pricemagistrate.activities.petroluminspection.AddPetrolPumpActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ReceiptActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopReceiptActivity;

import app.helpers.ImagePickerHelper;

import app.printing2.AlertOkListener;

import app.petrol.listeners.ShopReceiptChoiceListener;
import app.petrol.listeners.ReceiptChoiceListener;

import fees.BoilerFeeListener;

import store.TransactionMode;

/**
 * Adapter for lambdas that implement only a single method.
 */
public final class ActionAdapter implements InputConnectionCompat.OnCommitContentListener, AlertOkListener.Callback, ImagePickerHelper.PickCallback, ReceiptActivity.PrintCallback, ShopReceiptActivity.BluetoothCallback, BoilerFeeListener {

    /**
     * Selects the branch in run: 4 means a ReceiptActivity target and every other value a
     * ShopReceiptActivity one. The other callbacks ignore it.
     */
    public final int kind;
    /**
     * Untyped receiver that each method casts to its own expected type, so a mismatched target
     * fails with ClassCastException on first use.
     */
    public final Object target;

    /**
     * Turns content committed by a keyboard into a ContentInfoCompat and hands it to the target
     * View's receive-content pipeline. True means the view consumed all of it.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int i, Bundle bundle) {
        View view = (View) target;
        // On API 25 and above, when the lowest flag bit (the read-URI-permission grant) is set,
        // temporary read access is requested first. If that request throws, the content is
        // rejected by returning false.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            if (bundle == null) {
                // The caller's bundle is copied rather than changed, so adding the extra below
                // never alters the original.
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip carries one item, the content URI, labelled with the content's description.
        // Source 2 marks it as coming from an input method.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part was not handled, so null means the content
        // was fully consumed.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Stores both values without checks, so which methods can be called depends on the target's
     * runtime type.
     */
    public ActionAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Forwards the picked result unchanged to the AddPetrolPumpActivity target.
     */
    @Override
    public final void onPicked(String str, int i, Uri uri) {
        AddPetrolPumpActivity this$0 = (AddPetrolPumpActivity) target;
        this$0.onPicked(str, i, uri);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                ReceiptActivity this_ = (ReceiptActivity) target;
                int i = ReceiptActivity.PERMISSION_REQUEST_CODE;
                this_.getClass();
                // When the finder returns null or an empty array, a plain OK alert is shown and no
                // selection dialog appears.
                printer.ReceiptOption[] receiptOptionArr = new printer.PrinterFinder().getDevices();
                if (receiptOptionArr == null || receiptOptionArr.length <= 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this_);
                    builder.setTitle("No Bluetooth Device");
                    builder.setMessage("No Bluetooth devices found or connected.");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.create().show();
                    return;
                }
                String[] strArr = new String[receiptOptionArr.length];
                int i2 = 0;
                for (printer.ReceiptOption receiptOption2 : receiptOptionArr) {
                    // The permission is checked before reading each name. If BLUETOOTH_CONNECT is
                    // not granted (a result other than 0), the method returns silently and shows
                    // neither dialog.
                    if (permissions.PermissionChecker.checkSelfPermission(this_, "android.permission.BLUETOOTH_CONNECT") != 0) {
                        return;
                    }
                    strArr[i2] = receiptOption2.device.getName();
                    i2++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this_);
                builder.setTitle("Bluetooth printer selection");
                // The listener gets the full option array, so a tapped item's index maps straight
                // back to the device at the same index in receiptOptionArr.
                ReceiptChoiceListener receiptChoiceListener = new ReceiptChoiceListener(this_, receiptOptionArr);
                builder.setItems(strArr, receiptChoiceListener);
                Dialog dialog = builder.create();
                // Touching outside the dialog does not dismiss the list.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                return;
            }
            // Same flow as case 4, but for a ShopReceiptActivity target and its
            // ShopReceiptChoiceListener.
            default: {
                ShopReceiptActivity this_s = (ShopReceiptActivity) target;
                int i = ShopReceiptActivity.NONE;
                this_s.getClass();
                printer.ReceiptOption[] shopReceiptOptionArr = new printer.PrinterFinder().getDevices();
                if (shopReceiptOptionArr == null || shopReceiptOptionArr.length <= 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this_s);
                    builder.setTitle("No Bluetooth Device");
                    builder.setMessage("No Bluetooth devices found or connected.");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.create().show();
                    return;
                }
                String[] strArr = new String[shopReceiptOptionArr.length];
                int i2 = 0;
                for (printer.ReceiptOption shopReceiptOption2 : shopReceiptOptionArr) {
                    if (permissions.PermissionChecker.checkSelfPermission(this_s, "android.permission.BLUETOOTH_CONNECT") != 0) {
                        return;
                    }
                    strArr[i2] = shopReceiptOption2.device.getName();
                    i2++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this_s);
                builder.setTitle("Bluetooth printer selection");
                ShopReceiptChoiceListener shopReceiptChoiceListener = new ShopReceiptChoiceListener(this_s, shopReceiptOptionArr);
                builder.setItems(strArr, shopReceiptChoiceListener);
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                return;
            }
        }
    }

    /**
     * The target is the SQL text and the argument is the open database. The passed statement runs
     * first, and then every events row with 16 or more attempts is deleted: a row at 16 goes, a
     * row at 15 stays. If the first statement throws, the prune is skipped. Always returns null.
     */
    @Override
    public final Object apply(Object obj) {
        String sql = (String) target;
        SQLiteDatabase db = (SQLiteDatabase) obj;

        TransactionMode transactionMode = AlertOkListener.DEFAULT_MODE;
        db.compileStatement(sql).execute(); // the passed in sql

        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();

        return null;
    }
}
