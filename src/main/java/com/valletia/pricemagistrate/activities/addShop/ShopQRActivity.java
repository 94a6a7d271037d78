/*
 * Shows a QR code and details for the newly added shop held in AppState, and runs a printer
 * callback once the Bluetooth permissions are granted. A click on the Bluetooth button stores a
 * PrinterCallback in pendingAction through requestBluetoothPermissions. That method asks for one
 * missing permission at a time, and each grant re-enters it through onRequestPermissionsResult
 * until nothing is missing and the saved callback runs. onActivityResult starts the same flow with
 * a PrintActionCallback when request 1001 returns RESULT_OK.
 */
package com.valletia.pricemagistrate.activities.addShop;

import androidx.appcompat.app.ActionBar;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.pricemagistrate.R;

import app.databinding.ShopQrBinding;

import app.helpers.QrBitmapUtils;
import app.helpers.AppUtils;

import app.printing2.PrintActionCallback;

import app.printing.PrinterCallback;

import printer.ReceiptOption;
import state.AppState;

public class ShopQRActivity extends AppCompatActivity implements View.OnClickListener {
    public ShopQrBinding binding;
    public ReceiptOption bluetoothManager;
    /**
     * This field is overwritten on every request. The permission-result handler passes it back in,
     * so it must stay set until the whole chain of requests finishes.
     */
    public PermissionGrantedCallback pendingAction; // To track the action after permission is granted
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the permission flow restarts with a PrintActionCallback rather than the
        // PrinterCallback used by the button. Any other result only shows a toast.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                requestBluetoothPermissions(new PrintActionCallback(1, this));
            } else {
                Toast.makeText(this, "Unable To Connect To Bluetooth", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_shop_qractivity);

        binding.buttonBluetooth.setOnClickListener(this);
        // Example: a CNIC of "12345" and an id of "7" encode the two-line text "12345\n7". A null
        // value is written into the text as "null" by string concatenation.
        binding.ivQr.setImageBitmap(QrBitmapUtils.generateQrCode( AppState.newShopCnic+"\n"+ AppState.newShopId));
        binding.tvShopName.setText(AppState.newShopName);
        binding.tvCnic.setText(AppState.newShopCnic);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView pageTitleText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            pageTitleText.setText(getString(R.string.str_printword));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Button backBT = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        backBT.setOnClickListener(this);
    }


    public interface PermissionGrantedCallback {
        void run();
    }

    /**
     * Checks and requests necessary Bluetooth permissions before executing the provided action.
     */
    public final void requestBluetoothPermissions(PermissionGrantedCallback actionOnGranted) {
        this.pendingAction = actionOnGranted; // Save the action to execute after permissions are granted

        // Below Android 12 (S), BLUETOOTH and BLUETOOTH_ADMIN are checked; from S onward,
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN. Request codes 1 to 4 each stand for one
        // permission, and each call asks only for the first one that is missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH}, 1);
                return; // Exit and wait for the result in onRequestPermissionsResult
            }

            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_ADMIN}, 2);
                return;
            }
        } else {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 3);
                return;
            }

            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN}, 4);
                return;
            }
        }

        // If all permissions are granted, execute the action
        this.pendingAction.run();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, before the id is checked.
        AppUtils.hideKeyboard(v, ShopQRActivity.this);
        int id = v.getId();
        if (id == R.id.btnBack) {
            finish();
        } else if (id == R.id.button_bluetooth) {
            requestBluetoothPermissions(new PrinterCallback(3, this));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denial, or an empty result from a cancelled dialog, falls through silently.
        // pendingAction stays saved but does not run until the user clicks again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 1:
                case 2:
                case 3:
                case 4:
                    // Re-check permissions in case more are needed
                    requestBluetoothPermissions(pendingAction);
                    break;
            }
        }
    }


}
