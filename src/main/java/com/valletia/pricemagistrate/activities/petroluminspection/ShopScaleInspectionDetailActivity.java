/*
 * Shows one shop scale inspection that arrives as a serializable Intent extra under "info".
 * onCreate binds the views, sets a custom action bar title with a back button and stores the
 * inspection, then fills the text rows, the location link and the photo from it. Each step
 * swallows its own exceptions, so a missing or partial inspection leaves views empty or hidden
 * instead of crashing. onClick handles the back button and the map link, which opens
 * MapsLocationActivity with the inspection's coordinates.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.helpers.AppUtils;

import com.bumptech.glide.request.RequestOptions;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.ShopScaleInspection;

import state.AppState;

public class ShopScaleInspectionDetailActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.textViewScaleNo)
    public TextView textViewScaleNo;
    @Bind(R.id.textViewScaleType)
    public TextView textViewScaleType;
    @Bind(R.id.textViewScaleCapacity)
    public TextView textViewScaleCapacity;
    @Bind(R.id.textViewViolation)
    public TextView textViewViolation;
    @Bind(R.id.llViewQuantity)
    public LinearLayout llViewQuantity;
    @Bind(R.id.llViewAction)
    public LinearLayout llViewAction;
    @Bind(R.id.textViewQuantity)
    public TextView textViewQuantity;
    @Bind(R.id.textViewAction)
    public TextView textViewAction;

    @Bind(R.id.textViewDateDetail)
    public TextView textViewDateDetail;
    @Bind(R.id.textViewverification)
    public TextView textViewverification;

    @Bind(R.id.llVerificationDate)
    public LinearLayout llVerificationDate;

    @Bind(R.id.textViewverificationDate)
    public TextView textViewverificationDate;

    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;
    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;

    /**
     * Set once in onCreate and read by every fill method and by onClick; it stays null if the
     * extra is absent or fails the cast.
     */
    public ShopScaleInspection inspection;

    @Bind(R.id.tvImage)
    public TextView tvImage;

    @Bind(R.id.image)
    public ImageView image;


    /**
     * Shows the photo only when the image name is non-null, non-empty and not the text "null" in
     * any case. For a name "a.jpg" the URL is Keys.url() followed by "wmimages/a.jpg", loaded by
     * Glide centre-cropped without animation. Any other name, or any exception, hides both the
     * label and the image.
     */
    public final void loadImage() {
        try {
            if (inspection != null && inspection.getImage() != null && !inspection.getImage().equalsIgnoreCase("") && !inspection.getImage().equalsIgnoreCase("null")) {
                String URL = Keys.url() + "wmimages/" + inspection.getImage();
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop();
                requestOptions.dontAnimate();
                RequestManager builder = Glide
                        .with(this);
                builder.setDefaultRequestOptions(requestOptions);
                builder
                        .load(URL)
                        .into(image);
                tvImage.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
            } else {
                tvImage.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            tvImage.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }
    }

    /**
     * AppState.lastClickTime is read through the class, not this activity, so any other code that
     * updates it also counts toward this one-second guard. elapsedRealtime does not jump when the
     * wall clock changes.
     */
    @Override
    public void onClick(View v) {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000){
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v,this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }

        if (v.getId() == R.id.textViewGotoMap) {
            // Returns without navigating when the inspection or either coordinate is null or
            // empty; otherwise both titles use the inspection_location string and the coordinates
            // go as strings under "lat" and "log".
            if (inspection == null || inspection.getLatitude() == null || inspection.getLatitude().equalsIgnoreCase("") || inspection.getLongitude() == null || inspection.getLongitude().equalsIgnoreCase(""))
                return;

            Intent i = new Intent(this, MapsLocationActivity.class);
            i.putExtra("title", "" + getString(R.string.inspection_location));
            i.putExtra("name", "" + getString(R.string.inspection_location));
            i.putExtra("lat", "" + inspection.getLatitude());
            i.putExtra("log", "" + inspection.getLongitude());
            startActivity(i);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_scale_inspection_detail);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions replaces all options, so after this call only DISPLAY_SHOW_CUSTOM is
        // set and the bar shows the action_bar_title layout with its txtTitle and btnBack.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView textView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textView.setText("" + getString(R.string.ShopScaleDetail));
        } catch (Exception ex) {
        }

        ((Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack)).setOnClickListener(this);

        try {
            // A failed cast lands in the catch and skips every fill method, leaving the layout's
            // defaults on screen.
            this.inspection = (ShopScaleInspection) getIntent().getSerializableExtra("info");
            populateDetails();
            setupLocationLink();
            loadImage();
            setupLocationLink();
        } catch (Exception ex) {
        }
    }

    /**
     * Hides the location row when either coordinate is null or empty, or when inspection is null,
     * which arrives as the caught exception; otherwise shows it and sends textViewGotoMap clicks
     * to onClick.
     */
    public final void setupLocationLink() {
        try {
            if (inspection.getLatitude() == null || inspection.getLatitude().equalsIgnoreCase("") || inspection.getLongitude() == null || inspection.getLongitude().equalsIgnoreCase(""))
                LLLocation.setVisibility(View.GONE);
            else {
                LLLocation.setVisibility(View.VISIBLE);
                textViewGotoMap.setTag(inspection);
                textViewGotoMap.setOnClickListener(this);
            }
        } catch (Exception ex) {
            LLLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Each field sits in its own try block so one failing getter does not stop the rest, and
     * concatenating with "" turns a null value into the text "null". A violation of "Accurate"
     * hides the quantity and action rows and a verification of "No" hides the verification date
     * row, both in any case; a null value fails after its text is set, so those rows stay visible.
     */
    public final void populateDetails() {
        try {
            textViewScaleNo.setText("" + inspection.getScaleNo());
        } catch (Exception ex) {
        }

        try {
            textViewScaleType.setText("" + inspection.getScaleType());
        } catch (Exception ex) {
        }

        try {
            textViewScaleCapacity.setText("" + inspection.getScaleCapacity());
        } catch (Exception ex) {
        }

        try {
            textViewViolation.setText("" + inspection.getViolation());
            if (inspection.getViolation().equalsIgnoreCase("Accurate")) {
                llViewQuantity.setVisibility(View.GONE);
                llViewAction.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }

        try {
            textViewQuantity.setText("" + inspection.getQuantity());
        } catch (Exception ex) {
        }

        try {
            textViewAction.setText("" + inspection.getAction());
        } catch (Exception ex) {
        }
        try {
            textViewDateDetail.setText("" + inspection.getDateDetail());
        } catch (Exception ex) {
        }
        try {
            textViewverification.setText("" + inspection.getVerification());
            if (inspection.getVerification().equalsIgnoreCase("No")) {
                llVerificationDate.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }
        try {
            textViewverificationDate.setText("" + inspection.getVerificationDate());
        } catch (Exception ex) {
        }
    }
    @Override
    public final void onResume() {
        super.onResume();

    }
}
