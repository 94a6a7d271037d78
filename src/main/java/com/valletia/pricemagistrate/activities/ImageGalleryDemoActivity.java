/*
 * Lets the user pick a picture from the device's media store and shows it in an image view. The
 * button starts a pick intent with request code 1. For that code, an OK result and non-null data,
 * onActivityResult resolves the chosen item to a file path and shows a scaled-down bitmap from
 * ImagePickerHelper.
 */
package com.valletia.pricemagistrate.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.pricemagistrate.R;

import app.helpers.ImagePickerHelper;

import java.io.IOException;

public class ImageGalleryDemoActivity extends AppCompatActivity {

    public static final int defaultRequestCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery_demo);

        Button buttonLoadPicture = findViewById(R.id.buttonLoadPicture);

        buttonLoadPicture.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 1);
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled picks, other request codes and null data are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // The path is read from the DATA column of the first row, and the file is decoded
            // scaled down into the view.
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            String picturePath = null;
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // getColumnIndex gives -1 when the column is absent, which leaves picturePath
                // null.
                if (columnIndex >= 0) {
                    picturePath = cursor.getString(columnIndex);
                }
            }
            // The cursor is closed before the early return, so it is released whether or not a
            // path was found.
            cursor.close();
            if (picturePath == null) {
                return;
            }

            ImageView imageView = this.findViewById(R.id.imgView);
            try {
                // An IOException from decoding is caught, and the view keeps its previous image.
                imageView.setImageBitmap(ImagePickerHelper.decodeScaledBitmap(picturePath));
            } catch (IOException e) {
            }
        }
    }
}
