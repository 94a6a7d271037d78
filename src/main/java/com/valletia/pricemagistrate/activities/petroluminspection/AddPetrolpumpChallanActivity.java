/*
 * Screen that attaches a challan photo to an existing petrol pump inspection and uploads it.
 * onCreate reads "inspectionID" and "challanMessage" from the intent extras and shows the message.
 * onClick handles back, submit and receipt-image taps behind a one-second debounce shared through
 * AppState.lastClickTime. The receipt button checks permissions, then opens a context menu whose
 * "Take Photo" item starts the camera with its output Uri in challanImageUri. onActivityResult
 * then calls loadReceiptImage, which draws the image and stores the returned string in
 * challanImageData. Submit needs location enabled, positive coordinates and that string, then
 * posts to api/PetrolPump/SaveChallanImage; a success reply finishes with RESULT_OK.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import android.Manifest;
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

import callbacks.ServerResponseListener;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import state.AppState;
import storage.FileStorage;
import network.ApiRequestTask;
import urls.UrlBuilder;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.ServerResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.message.BasicNameValuePair;

public class AddPetrolpumpChallanActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {


    @Bind(R.id.btnImageReceipt)
    public Button btnImageReceipt;

    @Bind(R.id.imageReceipt)
    public ImageView imageReceipt;

    @Bind(R.id.btnSubmit)
    public Button btnSubmit;

    /**
     * Stays "0" when the intent has no extras; if extras exist without the key, Bundle.getString
     * gives null and the request sends the text "null".
     */
    public String inspectionId = "0";
    @Bind(R.id.txtChallanMessage)
    public TextView txtChallanMessage;
    public String challanMessage;
    /**
     * Target of the camera capture, or the picked gallery item for request 300; loadReceiptImage
     * reads it.
     */
    public Uri challanImageUri;
    /**
     * Empty means no image yet, and submit refuses to send until it is filled.
     */
    public String challanImageData = "";

    /**
     * Set to 1 by the receipt button; loadReceiptImage draws the image only for this value.
     */
    public int captureSource;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_petrolpump_challan);
        ButterKnife.bind(this);
        PrefsHelper.getValue(this, getString(R.string.roleid));

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        final View customView = getSupportActionBar().getCustomView();
        final TextView title = (TextView) customView.findViewById(R.id.txtTitle);
        try {
            title.setText(getString(R.string.InspectionAtPetrolPump));
        } catch (Exception e) {
        }
        final Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnImageReceipt.setOnClickListener(this);

        try {
            // With no extras, getExtras() is null and the exception is swallowed, keeping the
            // defaults.
            inspectionId = getIntent().getExtras().getString("inspectionID");
            challanMessage = getIntent().getExtras().getString("challanMessage");
        } catch (Exception e) {
        }
        try {
            txtChallanMessage.setText(challanMessage);
        } catch (Exception e) {
        }

    }

    @Override
    public void onClick(View view) {
        // Drops taps within 1000 ms of the last accepted one. For example, with the last tap at
        // 5000 ms, a tap at 5600 is ignored, while one at 6000 passes, since 6000 - 5000 is not
        // below 1000.
        if (!(SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000)) {
            AppState.lastClickTime = SystemClock.elapsedRealtime();
            AppUtils.hideKeyboard(view, this);

            if (view.getId() == R.id.btnBack) {
                finish();
            }
            if (view.getId() == R.id.btnSubmit) {
                if (AppUtils.checkLocationEnabled((Context) this)) {
                    // A coordinate of 0 means no fix yet; any coordinate not above 0 shows the
                    // wait message instead of submitting.
                    if (AppState.latitude > 0 && AppState.longitude > 0) {
                        String errorMessage = "";
                        if (challanImageData == null || challanImageData.equalsIgnoreCase("")) {
                            errorMessage = getString(R.string.Please_attach_challan_image);
                        }
                        if (errorMessage.equalsIgnoreCase("")) {
                            if (AppUtils.isNetworkConnected((Context) this)) {
                                // The same path literal is compared against apiEnd in
                                // onServerResponse to recognise this reply.
                                String query = "api/PetrolPump/SaveChallanImage";
                                String url = UrlBuilder.build(new StringBuilder(), "", "api/PetrolPump/SaveChallanImage");
                                ArrayList params = new ArrayList(2);
                                params.add(new BasicNameValuePair("inspectionID", "" + inspectionId));
                                params.add(new BasicNameValuePair("ChallanImage", challanImageData));

                                params.add(new BasicNameValuePair("userID", PrefsHelper.getValue(this, getString(R.string.userID))));
                                params.add(new BasicNameValuePair("Latitude", "" + AppState.latitude));
                                params.add(new BasicNameValuePair("Longitude", "" + AppState.longitude));
                                // This activity serves as both the context and the response
                                // listener, so the reply comes back to onServerResponse.
                                ApiRequestTask requestTask = new ApiRequestTask(this, this, query, 3, this.getString(R.string.submitting), params);
                                requestTask.execute(new String[]{url});
                            } else {
                                String message = "" + getString(R.string.net_fail_message);
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                    }
                }

            }
            if (view.getId() == R.id.btnImageReceipt) {
                captureSource = 1;
                String permissionObject;


                // From Android 13, the check covers READ_MEDIA_IMAGES and CAMERA; from 6 to 12, it
                // covers WRITE_EXTERNAL_STORAGE and CAMERA but requests read, write and camera.
                // Below 6, permissions come with install, so the menu opens directly. Request code
                // 123 is matched in onRequestPermissionsResult.
                int version = Build.VERSION.SDK_INT;
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (version >= Build.VERSION_CODES.TIRAMISU) {
                        if (checkSelfPermission(permissionObject = Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                                checkSelfPermission(permissionObject = Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            showImageMenu();
                        } else {
                            permissionObject = Manifest.permission.READ_MEDIA_IMAGES;
                            String permissionObject1 = Manifest.permission.CAMERA;
                            String[] permissions = new String[]{permissionObject, permissionObject1};
                            requestPermissions(permissions, 123);
                        }

                    } else {

                        if (checkSelfPermission(permissionObject = Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                checkSelfPermission(permissionObject = Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            showImageMenu();
                        } else {
                            permissionObject = Manifest.permission.READ_EXTERNAL_STORAGE;
                            String permissionObject1 = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                            String permissionObject2 = Manifest.permission.CAMERA;
                            String[] permissions = new String[]{permissionObject, permissionObject1, permissionObject2};
                            requestPermissions(permissions, 123);
                        }


                    }
                } else {
                    showImageMenu();
                }


            }

        }
    }


    @Override
    public final void onServerResponse(String response, String apiEnd) {
        ServerResponse serverResponse = AppState.parseServerResponse(response);
        if (serverResponse != null && serverResponse.getStatus()) {


            // Compared by reference, so this branch runs only when apiEnd is the same String
            // instance as this literal; string literals are interned, so the constant passed from
            // onClick qualifies.
            if (apiEnd == "api/PetrolPump/SaveChallanImage") {
                Toast.makeText(this, "" + serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                Intent data = new Intent();
                // The empty result Intent only signals success to the caller; no data is returned.
                setResult(RESULT_OK, data);
                try {
                    finish();
                } catch (Exception e) {
                }
            }

        } else {
            // Shows the server's message only for a parsed failure with non-empty text; otherwise
            // the network failure text.
            AppUtils.showSimpleAlert(this, (serverResponse != null) && (!serverResponse.getStatus()) && (serverResponse.getMessage() != null) && (!serverResponse.getMessage().equalsIgnoreCase("")) ? serverResponse.getMessage() : getString(R.string.net_fail_message));
        }
    }

    /**
     * Shows the context menu for Capture Image Button.
     */
    public final void showImageMenu() {
        // Registering on every call is harmless, and openContextMenu then triggers
        // onCreateContextMenu for this button.
        registerForContextMenu(btnImageReceipt);
        openContextMenu(btnImageReceipt);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Item ids are matched in onContextItemSelected; id 3, "Cancel", has no branch there and
        // just closes the menu.
        menu.add(0, 1, 0, "Take Photo");
        menu.add(0, 3, 0, "Cancel");
    }

    @Override
    public final void onPause() {
        // Stops location updates before the screen leaves the foreground; onResume shows the
        // location permission dialog again.
        stopLocationUpdates();
        super.onPause();
    }

    public final void showMessage(Context context, String message) {
        // Null or empty text shows nothing.
        if (message != null && !message.equalsIgnoreCase("")) {
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void loadReceiptImage() {

        if (captureSource == 1) {
            challanImageData = AppUtils.loadImageIntoView(this, challanImageUri, imageReceipt);

        }

    }

    /**
     * Request 100 is the camera and 300 the gallery; 200 uses the video strings. A result that is
     * not OK shows a cancelled or failed message and returns before loadReceiptImage. Other codes
     * are ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int resourceId;
        Uri selectedImage;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode != RESULT_OK) {
                if (resultCode == RESULT_CANCELED) {
                    resourceId = R.string.cancelled_image_capture;
                } else {
                    resourceId = R.string.failed_image_capture;
                }
                String message = "" + getString(resourceId);
                showMessage(this, message);
                return;
            }
        } else if (requestCode == 200) {
            if (resultCode != RESULT_OK) {
                if (resultCode == RESULT_CANCELED) {
                    resourceId = R.string.cancelled_video_recording;
                } else {
                    resourceId = R.string.failed_video_recording;
                }
                String message = "" + getString(resourceId);
                showMessage(this, message);
                return;
            }
        } else if (requestCode == 300) {
            if (resultCode != RESULT_OK || data == null) {
                return;
            }
            selectedImage = data.getData();
            // Resolves the file path through the DATA column when present; otherwise the gallery
            // content Uri itself is kept.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = columnIndex >= 0 && cursor.getCount() > 0 ? cursor.getString(columnIndex) : null;
            challanImageUri = picturePath == null ? selectedImage : Uri.parse(new File(picturePath).toString());
            cursor.close();
        } else {
            return;
        }
        loadReceiptImage();

    }

    @Override
    public final void onResume() {
        super.onResume();
        showLocationPermissionDialog();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            // Every key starts as granted and is then overwritten by the real results, so only
            // requested permissions can fail. On Android 13 and up, the request holds
            // READ_MEDIA_IMAGES and CAMERA, so the camera result alone decides.
            HashMap<String, Integer> status = new HashMap<>();
            status.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            status.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            status.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                status.put(permissions[i], grantResults[i]);
            }

            if (status.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && status.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && status.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showImageMenu();
            } else {
                // Any denial among the three checked permissions shows the permission-denied alert
                // instead of the menu.
                AppUtils.showAlertAndFinish(getString(R.string.permission_denied_message), this, false);
            }
        }


    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean isImageUri = itemId == 1;
        Intent intent;

        if (isImageUri) {
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The image directory is created if missing before a file path is taken inside it.
            File file = FileStorage.getImageDirectory((Context) this);
            if (!file.exists()) {
                file.mkdirs();
            }

            file = new File(FileStorage.getImageFilePath((Context) this));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                challanImageUri = FileProvider.getUriForFile((Context) this, AppUtils.getFileProviderAuthority((Context) this), AppUtils.createImageFile((Context) this));
            } else {
                challanImageUri = Uri.fromFile(file);
            }

            intent.putExtra("return-data", true);
            // "output" is the MediaStore extra telling the camera app where to write the full-size
            // photo.
            intent.putExtra("output", challanImageUri);
            AppUtils.enableStrictMode();
            this.startActivityForResult(intent, 100);
        } else if (itemId == 2) {
            // Gallery pick with request 300; reached only if a menu item with id 2 is added.
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.startActivityForResult(intent, 300);
        }
        return super.onContextItemSelected(item);
    }

}
