/*
 * Fills a receipt layout from shared AppState fields, works out issue and due dates, and prints
 * through a Bluetooth callback once the needed permissions are held. onCreate writes all text and
 * the QR image in one pass; only the individual submission type shows the government charge and
 * total rows. A print request stores its callback in pendingCallback and walks a permission chain.
 * The chain asks for one missing permission at a time, re-enters from onRequestPermissionsResult
 * after each grant and runs the callback once none is missing.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valletia.pricemagistrate.R;

import app.databinding.PrintReceiptBase;
import app.helpers.AppUtils;
import app.helpers.QrBitmapUtils;
import permissions.PermissionChecker;
import permissions.PermissionRequester;
import printer.ReceiptOption;
import state.AppState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Shows a payment receipt built from AppState values, with a QR code and a Bluetooth print button.
 * AppState.currentPump and AppState.submissionType must be set before launch, or onCreate throws.
 */
public class ReceiptActivity extends AppCompatActivity implements View.OnClickListener {
    public PrintReceiptBase binding;
    /**
     * Date only, year first; used for both the issue date and the due date.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Holds the due date: the moment of creation moved forward one year in onCreate.
     */
    public Calendar calendar;

    public static final int PERMISSION_REQUEST_CODE = 0;
    // Callback for when Bluetooth permission is granted
    public PrintCallback pendingCallback;

    public ReceiptOption bluetoothHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and returns generated fields for its views, which are
        // used below in place of findViewById.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_reciept);
        binding.bluetoothButton.setOnClickListener(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Today plus one calendar year, later shown as the due date.
        calendar.add(Calendar.YEAR, 1);

        // The QR code encodes only the pump ID, as text.
        binding.qrImage.setImageBitmap(QrBitmapUtils.generateQrCode(AppState.currentPump.getPetrolPumpId() + ""));
        binding.paidByText.setText(AppState.paidBy);
        binding.petrolPumpNameText.setText(AppState.currentPump.getPetrolPumpName());
        binding.pumpAddressText.setText(AppState.currentPump.getManagerOwner());
        binding.certificateNoText.setText(AppState.currentPump.getAddress());
        binding.districtNameText.setText(AppState.districtName);
        binding.noOfNozzlesText.setText(AppState.noOfNozzles);

        // Any value other than individual, compared without regard to case, takes the else branch.
        if (AppState.submissionType.equalsIgnoreCase("individual")) {
            binding.govtChargesLayout.setVisibility(View.VISIBLE);
            binding.totalAmountLayout.setVisibility(View.VISIBLE);

            binding.totalText.setText(AppState.totalFee);
            int paidFeeVal, govtFeeVal;
            govtFeeVal = 15;
            // parseInt throws on a totalFee that is not an integer, and onCreate does not catch
            // it. Example: a totalFee of 500 shows 500 as the fee and 515 as the total amount.
            paidFeeVal = Integer.parseInt(AppState.totalFee);
            paidFeeVal = paidFeeVal + govtFeeVal;
            binding.totalAmountText.setText(String.valueOf(paidFeeVal));

        } else {

            binding.govtChargesLayout.setVisibility(View.GONE);
            binding.totalAmountLayout.setVisibility(View.GONE);
            // Here the fee text is shown with no charge added and no total row.
            binding.totalText.setText(AppState.totalFee);

        }
        // The certificate number is shown with a WM- prefix.
        binding.ownerNameText.setText("WM-" + AppState.certificateNumber);
        binding.inspectorNameText.setText(AppState.inspectorName);
        binding.inspectorStampText.setText(AppState.inspectorStamp);
        binding.dateText.setText(dateFormat.format(new Date()));
        binding.dueDateText.setText(dateFormat.format(calendar.getTime()));
        binding.certifyText.setText(AppState.footerText);


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView textViewTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textViewTitle.setText(this.getString(R.string.str_printword));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button buttonBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        buttonBack.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {

        // The keyboard is hidden before either action.
        AppUtils.hideKeyboard(view, this);
        if (view.getId() == R.id.btnBack) {
            this.finish();
        } else if (view.getId() == R.id.button_bluetooth) {
            // Printing goes through the permission chain rather than running directly.
            requestBluetoothPermissionsThen(new app.printing.PrinterCallback(4, this));
        }
    }

    /**
     * Each branch requests at most one permission, with its own request code from 1 to 4, and
     * returns. The grant arrives in onRequestPermissionsResult, which calls this method again with
     * the stored callback. Below API level S it asks for BLUETOOTH, then BLUETOOTH_ADMIN; from S
     * on, BLUETOOTH_CONNECT, then BLUETOOTH_SCAN. Example on S with neither granted: code 3,
     * grant, re-entry, code 4, grant, re-entry, callback runs. Storing the callback first is what
     * lets each re-entry find it.
     */
    public final void requestBluetoothPermissionsThen(PrintCallback callback) {
        pendingCallback = callback;

        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S && PermissionChecker.check(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            String permission = Manifest.permission.BLUETOOTH;
            PermissionRequester.request(this, new String[]{permission}, 1);
        } else if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S && PermissionChecker.check(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
            String permission = Manifest.permission.BLUETOOTH_ADMIN;
            PermissionRequester.request(this, new String[]{permission}, 2);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && PermissionChecker.check(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            String permission = Manifest.permission.BLUETOOTH_CONNECT;
            PermissionRequester.request(this, new String[]{permission}, 3);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && PermissionChecker.check(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            String permission = Manifest.permission.BLUETOOTH_SCAN;
            PermissionRequester.request(this, new String[]{permission}, 4);
        } else {
            pendingCallback.run();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is separate from the permission codes 1 to 4. On success the permission chain
        // starts again with the printer choice.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // The new ActionAdapter becomes the pending callback, replacing any earlier one.
                requestBluetoothPermissionsThen(new app.action.ActionAdapter(4, this));
            } else {
                Toast.makeText(this, "Unable To Connect To Bluetooth", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denial, or an empty result from an interrupted request, ends the chain.
        // pendingCallback stays stored, but nothing runs until the next print request.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1 || requestCode == 2 || requestCode == 3 || requestCode == 4) { // Check if it's Bluetooth permission
                requestBluetoothPermissionsThen(pendingCallback); // Retry Bluetooth permission request
            }
        }
    }

    // Callback run once the Bluetooth permissions are granted
    public interface PrintCallback {
        /**
         * run takes no arguments, so a callback must carry whatever it needs from its constructor.
         */
        void run();
    }
}
