/*
 * Lets the user photograph a challan for one inspection and post it, with the device location, to
 * SaveChallanImage. The receipt button checks runtime permissions, then a context menu starts the
 * camera writing to imageUri, and onActivityResult calls updateChallanImage, which shows the photo
 * and keeps the returned string in challanImage. Submit checks location, positive coordinates, an
 * attached photo and the network, in that order, before sending. imageUri and imageSourceType
 * survive recreation through the saved-state bundle, and a successful reply finishes with
 * RESULT_OK.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import storage.FileStorage;
import urls.UrlBuilder;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import callbacks.ServerResponseListener;
import state.AppState;
import network.ApiRequestTask;

import android.Manifest;
import android.app.Activity;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AddShopChallanActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    /**
     * Sent as inspectionID. The initializer below sets "0", and onCreate replaces it from the
     * inspectionID extra, so it keeps "0" when there are no extras.
     */
    public String inspectionId;

    @Bind(R.id.btnImageReceipt)
    public Button btnImageReceipt;
    @Bind(R.id.imageReceipt)
    public ImageView imageReceipt;
    /**
     * Filled only by updateChallanImage; submit refuses while it is null or empty.
     */
    public String challanImage = "";
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;

    {
        inspectionId = "0";
    }

    /**
     * Set to the camera's output target before capture, or to the picked gallery item; it is saved
     * and restored so a result that arrives after the activity was rebuilt still finds it.
     */
    public Uri imageUri;
    /**
     * Only 1 is ever assigned, and updateChallanImage loads the image only when it is 1, so this
     * value is saved across recreation too.
     */
    public int imageSourceType;

    /**
     * One handler serves back, submit and receipt; the separate ifs never overlap because the ids
     * differ.
     */
    @Override
    public void onClick(View v) {
        // Debounce shared through AppState: with lastClickTime at 5000 ms, a click at 5600 is
        // dropped (600 < 1000), while one at 6100 passes and becomes the new mark.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v, AddShopChallanActivity.this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.btnSubmit) {
            if (AppUtils.checkLocationEnabled(this)) {
                // Both coordinates must be strictly positive, so 0.0 or any negative value counts
                // as no fix yet and only a toast appears.
                if (AppState.latitude > 0 && AppState.longitude > 0) {
                    String msgValidation;

                    // The photo check runs after the location checks, so when both are missing the
                    // user sees the location message first.
                    msgValidation = ((challanImage == null ||
                            challanImage.equalsIgnoreCase("")) ? getString(R.string.Please_attach_challan_image) : "");

                    if (!msgValidation.equalsIgnoreCase("")) {
                        Toast.makeText(AddShopChallanActivity.this, msgValidation, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (AppUtils.isNetworkConnected(AddShopChallanActivity.this)) {

                        String SaveChallanImageApi = UrlBuilder.join(new StringBuilder(), "", "api/WeightsMeasures/SaveChallanImage");

                        List<NameValuePair> params = new ArrayList<NameValuePair>(2);
                        params.add(new BasicNameValuePair("inspectionID", "" + inspectionId));
                        params.add(new BasicNameValuePair("ChallanImage", "" + challanImage));
                        params.add(new BasicNameValuePair("userID", PrefsHelper.getValue(AddShopChallanActivity.this,
                                getString(R.string.userID))));
                        params.add(new BasicNameValuePair("Latitude", "" + AppState.latitude));
                        params.add(new BasicNameValuePair("Longitude", "" + AppState.longitude));

                        // The request key is compared in onServerResponse with ==, which matches
                        // because both places use the same literal and Java interns literals; this
                        // activity gets the reply as listener.
                        new ApiRequestTask(AddShopChallanActivity.this, AddShopChallanActivity.this, "api/WeightsMeasures/SaveChallanImage", 3, getString(R.string.submitting), params).execute(SaveChallanImageApi);


                    } else {
                        msgValidation = getString(R.string.net_fail_message);
                        Toast.makeText(AddShopChallanActivity.this, msgValidation, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(AddShopChallanActivity.this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Below API 23 permissions are granted at install; from 33 media images and camera are
        // needed; in between, write storage and camera are checked while read storage is also
        // requested. Code 123 is matched in onRequestPermissionsResult.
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_challan);
        ButterKnife.bind(this);
        // Restores the camera target and source type before anything reads them; if the activity
        // was rebuilt while the camera was open, onActivityResult depends on these values.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            imageSourceType = savedInstanceState.getInt("imageSourceType");
        }
        PrefsHelper.getValue(this, getString(R.string.roleid));

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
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
        // With no extras, getExtras returns null, the call throws, and inspectionId keeps "0".
        try {
            Bundle b = getIntent().getExtras();
            inspectionId = b.getString("inspectionID");

        } catch (Exception ignored) {

        }
    }

    /**
     * Keeps imageUri and imageSourceType across a configuration change or process death;
     * challanImage is not in the bundle, so it is rebuilt only by the next image result.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putInt("imageSourceType", imageSourceType);
    }

    /**
     * Runs on every resume, including returns from the camera and the permission prompt.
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
            if (requestApi == "api/WeightsMeasures/SaveChallanImage") {
                // Success only toasts the server message and finishes with RESULT_OK for the
                // calling screen.
                Toast.makeText(AddShopChallanActivity.this, "" + res.getMessage(), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK, new Intent());
                try {
                    finish();
                } catch (Exception e) {
                    e.getMessage();
                }
            }

        } else {
            String msgFail = getString(R.string.net_fail_message);
            if (res != null && (!res.getStatus()) &&
                    (res.getMessage() != null && !res.getMessage().equalsIgnoreCase(""))) {
                msgFail = res.getMessage();
            }
            AppUtils.showSimpleAlert(AddShopChallanActivity.this,msgFail);
        }

    }

    public final void showImageChooser() {
        // Opens the context menu offering to take a photo.

        registerForContextMenu(btnImageReceipt);
        openContextMenu(btnImageReceipt);
    }

    /**
     * Item ids are 1 for Take Photo and 3 for Cancel; with no case for 3, Cancel just closes the
     * menu.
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
                // With EXTRA_OUTPUT the camera writes the full image to imageUri, so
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
            // them. On API 33 only CAMERA among them is requested, so it alone decides; empty
            // arrays leave all three GRANTED and the chooser opens.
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
            challanImage = AppUtils.loadImageIntoView(AddShopChallanActivity.this, imageUri, imageReceipt);
        }
    }

    /**
     * Paths that don't return end in updateChallanImage: code 100 with RESULT_OK, or 300 with
     * RESULT_OK and data; a cancelled or failed capture leaves challanImage as it was.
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
