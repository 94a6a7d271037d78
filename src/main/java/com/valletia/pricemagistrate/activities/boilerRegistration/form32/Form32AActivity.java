/*
 * Records a manual payment by photographing a challan with the camera. Buttons for submit, date
 * and image capture, and the back button, are handed to listener objects that receive this
 * activity. When a permission reply for request 123 grants every checked permission, the image
 * button's context menu opens. "Take Photo" there starts the camera with an output URI kept in
 * imageUri. The camera result for request 100 loads that image into the view and stores its path
 * in imagePath, but only while captureMode is 1.
 */
package com.valletia.pricemagistrate.activities.boilerRegistration.form32;

import androidx.appcompat.app.ActionBar;
import storage.FileStorage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageChallanBaseBinding;
import app.helpers.AppUtils;
import app.printing.ActivityClickListener;

import com.valletia.pricemagistrate.R;

import challan.GalleryClickListener;
import navigation.NavigationClickListener;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

public class Form32AActivity extends AppCompatActivity {
    public static final int UNSET_VALUE = 0;
    public final Calendar calendar = Calendar.getInstance();
    public ImageChallanBaseBinding binding;
    /**
     * Must be 1 for a successful capture to be loaded; other values ignore the photo.
     */
    public int captureMode;
    /**
     * Kept between launching the camera and its result, because the image is read back from this
     * URI and not from the returned intent.
     */
    public Uri imageUri;
    /**
     * Stays empty until a captured photo has been loaded.
     */
    public String imagePath = "";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 100 is handled; result 0 (RESULT_CANCELED) shows the cancelled message, and
        // any other non-OK code shows the failure message.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (this.captureMode == 1) {
                    this.imagePath = AppUtils.loadImageIntoView(this, this.imageUri, this.binding.imageChallan);
                }
            } else if (resultCode == 0) {
                showMessage(this, getString(R.string.cancelled_image_capture));
            } else {
                showMessage(this, getString(R.string.failed_image_capture));
            }
        }
    }

    public final void showMessage(Context context, String message) {
        // Null or empty messages are skipped, so no blank toast appears.
        if (message != null && !message.equalsIgnoreCase("")) {
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        // Only item 1 ("Take Photo") acts; "Cancel" (id 3) just falls through to the superclass.
        if (item.getItemId() == 1) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File file = FileStorage.getImageDirectory(this);
            // The camera app writes straight to this location, so the directory has to exist
            // before launch.
            if (!file.exists()) {
                file.mkdirs();
            }
            File data = new File(FileStorage.getImagePath(this));
            if (Build.VERSION.SDK_INT >= 24) {
                this.imageUri = FileProvider.getUriForFile(this, AppUtils.getFileProviderAuthority(this), data);
            } else {
                this.imageUri = Uri.fromFile(data);
            }
            intent.putExtra("return-data", true);
            // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera where to write
            // the full-size image.
            intent.putExtra("output", this.imageUri);
            AppUtils.enableStrictMode();
            startActivityForResult(intent, 100);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_form32_aactivity);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView tvTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            tvTitle.setText(getString(R.string.manual_payment));
        } catch (Exception ignored) {
        }
        Button btnBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new app.printing.NavigationClickListener(2, this));

        binding.btnSubmit.setOnClickListener(new GalleryClickListener(this,0));
        binding.tvCalender.setOnClickListener(new NavigationClickListener(this,0));
        binding.btnImageChallan.setOnClickListener(new ActivityClickListener(1,this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // Each permission starts at 0 (granted), so a permission missing from the reply counts
            // as granted. For example, a reply holding only a granted CAMERA still opens the menu,
            // while any denied entry (-1) shows the alert and finishes the screen.
            HashMap<String, Integer> permissionResults = new HashMap<>();
            permissionResults.put("android.permission.CAMERA", 0);
            permissionResults.put("android.permission.READ_EXTERNAL_STORAGE", 0);
            permissionResults.put("android.permission.WRITE_EXTERNAL_STORAGE", 0);
            for (int index = 0; index < permissions.length; index++) {
                permissionResults.put(permissions[index], grantResults[index]);
            }

            if (permissionResults.get("android.permission.CAMERA").intValue() == 0 && permissionResults.get("android.permission.READ_EXTERNAL_STORAGE").intValue() == 0 && permissionResults.get("android.permission.WRITE_EXTERNAL_STORAGE").intValue() == 0) {
                // The view has to be registered for a context menu before openContextMenu can show
                // one for it.
                registerForContextMenu(binding.btnImageChallan);
                openContextMenu(binding.btnImageChallan);
            } else {
                AppUtils.showAlertAndFinish(getString(R.string.permission_denied_message), this, false);
            }
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The item ids here must match the checks in onContextItemSelected; 1 starts the camera.
        menu.add(0, 1, 0, "Take Photo");
        menu.add(0, 3, 0, "Cancel");
    }
}
