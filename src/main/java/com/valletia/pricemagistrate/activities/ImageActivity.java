/*
 * Shows one image from a URL passed in the imageUrl extra, under a custom action bar with a title
 * and a back button. onCreate reads the extra and calls loadImage, which either loads the URL
 * through Glide into the image view or hides the view. onClick closes the activity when the back
 * button is pressed.
 */
package com.valletia.pricemagistrate.activities;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import imaging.ImageRequestOptions;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.valletia.pricemagistrate.R;

public class ImageActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.image)
    public ImageView image;

    public String imageUrl;

    public final void loadImage() {
        try {

            // The literal text "null" is treated like a missing URL, as is an empty string; both
            // hide the view.
            if (imageUrl != null && !imageUrl.equalsIgnoreCase("") && !imageUrl.equalsIgnoreCase("null")) {

                ImageRequestOptions requestOptions = new ImageRequestOptions();

                requestOptions.applyCachePolicy();
                requestOptions.applyPlaceholder();

                RequestManager requestManager = com.bumptech.glide.Glide.with(this);

                // The default options are set on the request manager before load so they apply to
                // this request.
                requestManager.setDefaultRequestOptions(requestOptions);
                requestManager.load(imageUrl).into(image);

                image.setVisibility(View.VISIBLE);

            } else {
                image.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any exception while building or starting the load also hides the view.
            image.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);

        try {
            Bundle extras = getIntent().getExtras();
            // If the intent has no extras, getExtras returns null and the exception is swallowed,
            // so loadImage never runs and the view keeps its layout visibility.
            imageUrl = extras.getString("imageUrl");
            loadImage();
        } catch (Exception ex) {
        }

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // This call replaces all the display flags set above with DISPLAY_SHOW_CUSTOM alone, so
        // the custom title view is what shows.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView txtTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

        try {
            txtTitle.setText(getString(R.string.Picture));
        } catch (Exception e) {
        }

        Button btnBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int control_id = v.getId();

        if (control_id == R.id.btnBack) {
            finish();
        }
    }
}
