/*
 * Renders a receipt preview from values other screens leave in AppState, including a QR code of
 * the selected shop's id, today's date and the same date one year on. Bluetooth actions go through
 * requestBluetoothAccess, which asks for the needed runtime permissions one at a time and runs a
 * BluetoothCallback once all are granted. The callback is stored on the activity so that
 * onRequestPermissionsResult and onActivityResult can resume the chain after a system dialog
 * returns.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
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

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.pricemagistrate.R;

import app.action.ActionAdapter;
import app.databinding.BoilerDetailBinding;
import app.helpers.AppUtils;
import app.helpers.QrBitmapUtils;
import printer.ReceiptOption;
import state.AppState;
import app.ui.ShopActionHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ShopReceiptActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds today's date moved forward one year. It is set once in onCreate and formatted into
     * dateText.
     */
    public Calendar calendar;
    public SimpleDateFormat dateFormat;
    public BoilerDetailBinding binding;
    /**
     * Kept between a permission request and its result, because the system's reply arrives in a
     * separate callback.
     */
    public BluetoothCallback bluetoothCallback;

    public final static int NONE = 0;
    public ReceiptOption printer;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // 1001 is the only request code handled. On RESULT_OK the permission chain restarts with a
        // new ActionAdapter; otherwise a toast reports the failure and nothing else runs.
        if (requestCode == 1001) {

            if (resultCode == Activity.RESULT_OK) {

                requestBluetoothAccess(new ActionAdapter(5, this));

            } else {

                Toast.makeText(this, "Unable To Connect To Bluetooth", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_shop_receipt);
        binding.submitButton.setOnClickListener(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, 1);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView textViewTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textViewTitle.setText(getString(R.string.str_printword));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Button btnBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        // AppState.selectedShop and AppState.challanType must be set before this screen starts,
        // since both are dereferenced here without a null check.
        binding.logoImage.setImageBitmap(QrBitmapUtils.generateQrCode("" + AppState.selectedShop.getId()));
        // AppState strings are written straight into the views; a null String leaves a TextView
        // empty rather than showing null.
        binding.addressText.setText(AppState.selectedShop.getShop());
        binding.fieldOneText.setText(AppState.selectedShop.getOwnerName());
        binding.balanceText.setText(AppState.paidBy);
        binding.fieldFiveText.setText(AppState.districtName);
        binding.remarksText.setText(AppState.scaleTypeName);
        // Only the individual challan type shows the detail and header rows and a total. Every
        // other type hides them and shows only the amount.
        if (AppState.challanType.equalsIgnoreCase("individual")) {
            binding.detailsLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.fieldThreeText.setText(AppState.amountValue);
            // Takes the digits before the first dot of amountValue and adds 15, so "250.75" gives
            // 250 + 15 = 265 and "100" gives 115. amountValue must begin with an integer, or
            // parseInt throws here.
            int total = Integer.parseInt(AppState.amountValue.split("\\.")[0]) + 15;
            binding.fieldFourText.setText(total + "");
        } else {
            binding.detailsLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.fieldThreeText.setText(AppState.amountValue);
        }
        binding.fieldTwoText.setText(AppState.quantity);
        binding.ownerText.setText(AppState.selectedShop.getArea());
        binding.titleText.setText("WM-" + AppState.receiptNumber);
        binding.phoneText.setText(AppState.inspectorName);
        binding.licenseText.setText(AppState.inspectorStamp);
        binding.amountText.setText(dateFormat.format(new Date()));
        binding.dateText.setText(dateFormat.format(calendar.getTime()));
        binding.subtitleText.setText(AppState.footerText);
    }

    /**
     * Each call asks for at most one missing permission and returns. A grant re-enters this method
     * with the stored callback, so the chain advances one permission at a time until the last
     * branch runs the callback. On API 33 with nothing granted, BLUETOOTH_CONNECT is requested
     * with code 3, a grant leads to BLUETOOTH_SCAN with code 4, and a second grant runs the
     * callback.
     */
    public final void requestBluetoothAccess(BluetoothCallback bluetoothCallback) {

        this.bluetoothCallback = bluetoothCallback;

        // Below API 31 the legacy BLUETOOTH and BLUETOOTH_ADMIN permissions are checked; from 31
        // on, CONNECT and SCAN are. Codes 1 to 4 are the only ones onRequestPermissionsResult
        // accepts.
        if (Build.VERSION.SDK_INT < 31 && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {

            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH}, 1);
        } else if (Build.VERSION.SDK_INT < 31 && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {

            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_ADMIN}, 2);
        } else if (Build.VERSION.SDK_INT >= 31 && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 3);
        } else if (Build.VERSION.SDK_INT >= 31 && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {

            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN}, 4);
        } else {

            this.bluetoothCallback.run();
        }
    }

    @Override
    public void onClick(View view) {
        AppUtils.hideKeyboard(view, this);
        if (view.getId() == R.id.btnBack) {
            finish();
        } else if (view.getId() == R.id.button_bluetooth) {
            requestBluetoothAccess(new ShopActionHandler(5, this));
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denial, an empty result or an unknown request code lands in the empty branch, so the
        // chain stops and the callback never runs.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || (requestCode != 1 && requestCode != 2 && requestCode != 3 && requestCode != 4)) {

        } else {

            requestBluetoothAccess(bluetoothCallback);
        }
    }

    /**
     * Action to run once the Bluetooth permissions are in place.
     */
    public interface BluetoothCallback {

        void run();
    }
}
