/*
 * Lets the user photograph a challan receipt for one revenue record and submit it with the device
 * location. The receipt button checks runtime permissions, then a context menu starts the camera
 * with imageUri as output, and onActivityResult calls updateChallanImage, which shows the photo
 * and keeps the string it returns in challanImage. Submit needs location enabled and positive
 * coordinates, then shows a two-button dialog whose listeners receive this activity. On success
 * onServerResponse stores payment type and reference in AppState, opens ShopReceiptActivity and
 * finishes.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import storage.FileStorage;
import urls.UrlBuilder;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.boiler.listeners.DialogClickListener;
import callbacks.ServerResponseListener;
import state.AppState;
import json.JsonParser;
import r8.ClubDialogListener;
import network.ApiRequestTask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.petrolpumplist.UnsentResponseInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AddRevenueCollectionShopChallanActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    /**
     * Lower bound for the coordinate check in onClick: both values must be strictly greater, so
     * 0.0 or any negative coordinate counts as no location yet.
     */
    public final static int ZERO_VALUE = 0;

    /**
     * Sent as RevenueID. It stays "0" when the intent has no extras; if extras exist without a
     * revenueID key it becomes null and is sent as the text null.
     */
    public String revenueId = "0";

    @Bind(R.id.btnImageReceipt)
    public Button btnImageReceipt;
    @Bind(R.id.imageReceipt)
    public ImageView imageReceipt;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;
    /**
     * Holds the string from AppUtils.loadImageIntoView for the latest photo; submitRevenueChallan
     * refuses to send while it is null or empty.
     */
    public String challanImage = "";
    /**
     * Set to the camera's output target before capture starts, or to the picked gallery item;
     * updateChallanImage reads it once the result arrives.
     */
    public Uri imageUri;
    public int imageSourceType;

    /**
     * Checks that a photo is attached and the network is up before building the request; either
     * failure only shows a toast, so nothing is kept to send later.
     */
    public final void submitRevenueChallan(String isCashCollected) {

        String msgValidation;

        msgValidation = ((challanImage == null ||
                challanImage.equalsIgnoreCase("")) ? getString(R.string.Please_attach_challan_image) : "");

        if (!msgValidation.equalsIgnoreCase("")) {
            Toast.makeText(AddRevenueCollectionShopChallanActivity.this, msgValidation, Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppUtils.isNetworkConnected(AddRevenueCollectionShopChallanActivity.this)) {

            String RevenueChallanApi = UrlBuilder.join(new StringBuilder(), "", "api/WeightsMeasures/RevenueChallan");

            List<NameValuePair> params = new ArrayList<>(2);
            params.add(new BasicNameValuePair("RevenueID", "" + revenueId));
            params.add(new BasicNameValuePair("ChallanImage", "" + challanImage));
            params.add(new BasicNameValuePair("isCashCollected", isCashCollected));
            params.add(new BasicNameValuePair("userID", PrefsHelper.getValue(AddRevenueCollectionShopChallanActivity.this,
                    getString(R.string.userID))));
            // Coordinates are whatever fix AppState holds when submit runs.
            params.add(new BasicNameValuePair("Latitude", "" + AppState.latitude));
            params.add(new BasicNameValuePair("Longitude", "" + AppState.longitude));

            // The request key is compared in onServerResponse with ==, which matches because both
            // places use the same literal and Java interns literals; the reply comes back to this
            // activity as listener.
            new ApiRequestTask(AddRevenueCollectionShopChallanActivity.this, AddRevenueCollectionShopChallanActivity.this, "api/WeightsMeasures/RevenueChallan", 3, getString(R.string.submitting), params).execute(RevenueChallanApi);


        } else {
            msgValidation = getString(R.string.net_fail_message);
            Toast.makeText(AddRevenueCollectionShopChallanActivity.this, msgValidation, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * One handler serves back, submit and receipt; the id checks are separate ifs, but the ids
     * differ, so one click runs one branch.
     */
    @SuppressLint("InflateParams")
    @Override
    public void onClick(View v) {
        // Debounce shared through AppState across screens: with lastClickTime at 5000 ms, a click
        // at 5600 is dropped (600 < 1000), while one at 6100 goes through and becomes the new
        // mark.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v, AddRevenueCollectionShopChallanActivity.this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.btnSubmit) {
            if (AppUtils.checkLocationEnabled(this)) {
                if (AppState.latitude > ZERO_VALUE && AppState.longitude > ZERO_VALUE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View dialogLayout = this.getLayoutInflater().inflate(R.layout.alert_dialog_layout, null);
                    Button btnClub = dialogLayout.findViewById(R.id.btnClub);
                    Button btnIndividual = dialogLayout.findViewById(R.id.btnIndividual);
                    builder.setView(dialogLayout);
                    Dialog dialog = builder.create();

                    btnIndividual.setOnClickListener(new DialogClickListener(this, dialog, 1));
                    btnClub.setOnClickListener(new ClubDialogListener(this, dialog, 1));
                    dialog.show();

                } else {
                    Toast.makeText(AddRevenueCollectionShopChallanActivity.this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Below API 23 permissions are granted at install, so the chooser opens at once; from 33
        // media images and camera are needed; in between, write storage and camera are checked
        // while the request also asks for read storage. Code 123 is matched in
        // onRequestPermissionsResult.
        if (v.getId() == R.id.btnImageReceipt) {
            // Image source type 1 = receipt image
            imageSourceType = 1;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                showImageChooser();
            } else if (Build.VERSION.SDK_INT >= 33) {
                if ((checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) !=
                        PackageManager.PERMISSION_GRANTED) ||
                        (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.CAMERA},
                            123);
                } else {
                    showImageChooser();
                }
            } else {
                if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) ||
                        (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            123);
                } else {
                    showImageChooser();
                }
            }
        }
    }

    /**
     * ButterKnife.bind must run after setContentView and before the listener calls below, which
     * use the bound buttons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_revenue_collection_shop_challan);
        ButterKnife.bind(this);
        PrefsHelper.getValue(this, getString(R.string.roleid));

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        // The custom action bar layout holds the title and the back button; back goes to onClick
        // like the other buttons.
        View customView = getSupportActionBar().getCustomView();
        TextView title = customView.findViewById(R.id.txtTitle);
        try {
            title.setText(getString(R.string.Attachement));
        } catch (Exception e) {
            e.getMessage();
        }

        Button btnBack = customView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnImageReceipt.setOnClickListener(this);
        // With no extras, getExtras returns null, the call throws, and revenueId keeps "0".
        try {
            Bundle b = getIntent().getExtras();
            revenueId = b.getString("revenueID");

        } catch (Exception ignored) {

        }
    }

    /**
     * Runs on every resume, including returns from the camera and the permission prompt, so the
     * location check repeats each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        showLocationPermissionDialog();
    }


    /**
     * The failure path covers both an unparseable reply (null) and status false; a non-empty
     * server message wins over the generic network text.
     */
    @Override
    public final void onServerResponse(String response, String requestApi) {
        ServerResponse res = AppState.parseServerResponse(response);

        if (res != null && res.getStatus()) {

            /**
             * Submit Shop Challan API Call
             */
            if (requestApi == "api/WeightsMeasures/RevenueChallan") {
                JsonParser jsonParser = new JsonParser();
                UnsentResponseInfo unsentResponseInfo = jsonParser.parse(response, UnsentResponseInfo.class);
                Toast.makeText(AddRevenueCollectionShopChallanActivity.this, "" + unsentResponseInfo.getMessageInfo().getMessage(), Toast.LENGTH_SHORT).show();
                // Payment type falls back to "Cash" when null or empty: "" gives "Cash", while
                // "Online" stays "Online".
                AppState.paidBy = (unsentResponseInfo.getMessageInfo().getPaymentType() != null && !Objects.equals(unsentResponseInfo.getMessageInfo().getPaymentType(), "")) ? unsentResponseInfo.getMessageInfo().getPaymentType() : "Cash";
                if (unsentResponseInfo.getMessageInfo().getReference() != null || !Objects.equals(unsentResponseInfo.getMessageInfo().getReference(), "")) {
                    AppState.receiptNumber = unsentResponseInfo.getMessageInfo().getReference();
                }
                // RESULT_OK is set before finish so the calling screen sees success; AppState is
                // filled before ShopReceiptActivity starts.
                setResult(RESULT_OK, new Intent());
                startActivity(new Intent(AddRevenueCollectionShopChallanActivity.this, ShopReceiptActivity.class));
                finish();
            }

        } else {
            String msgFail = getString(R.string.net_fail_message);
            if (res != null && (!res.getStatus()) &&
                    (res.getMessage() != null && !res.getMessage().equalsIgnoreCase(""))) {
                msgFail = res.getMessage();
            }
            AppUtils.showSimpleAlert(AddRevenueCollectionShopChallanActivity.this,msgFail);
        }

    }

    public final void showImageChooser() {
        // Opens the context menu offering to take a photo.
        registerForContextMenu(btnImageReceipt);
        openContextMenu(btnImageReceipt);
    }

    /**
     * Item ids are 1 for Take Photo and 3 for Cancel; onContextItemSelected has no case for 3, so
     * Cancel just closes the menu.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(0, 1, 0, "Take Photo");
        menu.add(0, 3, 0, "Cancel");
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                Intent intentn = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File dir = FileStorage.getImageDirectory(this);

                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(FileStorage.getImageFilePath(this));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(this, AppUtils.getFileProviderAuthority(this), file);
                } else {
                    imageUri = Uri.fromFile(file);
                }

                intentn.putExtra("return-data", true);
                // With EXTRA_OUTPUT the camera writes the full image to imageUri, which is why
                // onActivityResult ignores the data intent for code 100.
                intentn.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                AppUtils.enableStrictMode();
                startActivityForResult(intentn, 100);
                break;
            case 2:
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(i, 300);

                break;

        }
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 123) {
            // The three checked permissions start as GRANTED, and the returned results overwrite
            // them. On API 33 the request carries READ_MEDIA_IMAGES and CAMERA, so the storage
            // keys keep their seeded value and CAMERA alone decides; empty arrays leave all three
            // GRANTED and the chooser opens.
            HashMap<String, Integer> permissionResults = new HashMap<>();
            permissionResults.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            permissionResults.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            permissionResults.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            for (int i = 0; i < permissions.length; i++) {
                permissionResults.put(permissions[i], grantResults[i]);
            }

            //Check if all permissions are accepted
            if (permissionResults.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    permissionResults.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    permissionResults.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                showImageChooser();
            } else {
                String description;
                description = getString(R.string.permission_denied_message);
                AppUtils.showAlertAndFinish(description, this, false);
            }
        }
    }

    public final void showToast(Context c, String toastMessage) {

        if (toastMessage != null && !toastMessage.equalsIgnoreCase("")) {
            Toast.makeText(c, "" + toastMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each new result replaces challanImage, so the last picture taken is the one submitted.
     */
    public final void updateChallanImage() {
        if (imageSourceType == 1) {
            challanImage = AppUtils.loadImageIntoView(AddRevenueCollectionShopChallanActivity.this, imageUri, imageReceipt);
        }
    }

    /**
     * Every path that doesn't return ends in updateChallanImage: code 100 or 200 with RESULT_OK,
     * or 300 with RESULT_OK and data. A cancelled or failed capture shows a toast and leaves
     * challanImage as it was.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                //Capture Image
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showToast(this, getString(R.string.cancelled_image_capture));
                return;
            } else {
                showToast(this, getString(R.string.failed_image_capture));
                return;
            }
        } else if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                //Capture Video
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showToast(this, getString(R.string.cancelled_video_recording));
                return;
            } else {
                showToast(this, getString(R.string.failed_video_recording));
                return;
            }
        } else {
            if (requestCode != 300 || resultCode != RESULT_OK || null == data) {
                return;
            }
            Uri selectedImage = data.getData();

            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // Resolves the picked item to a file path through the DATA column; if the column is
            // missing or there are no rows, imageUri keeps the content URI.
            Cursor cursor = getContentResolver().query(
                    selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = columnIndex >= 0 && cursor.getCount() > 0 ? cursor.getString(columnIndex) : null;
            imageUri = picturePath == null ? selectedImage : Uri.parse(new File(picturePath).toString());
            cursor.close();
        }
        updateChallanImage();
    }

    /**
     * Location updates stop whenever the screen leaves the foreground, including while the camera
     * app is open.
     */
    @Override
    public final void onPause() {

        stopLocationUpdates();

        super.onPause();

    }
}
