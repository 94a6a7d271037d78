/*
 * Shows one revenue collection record from a petrol pump, which arrives as a serialized
 * RevenuePPInfo in the launching intent. onCreate binds the views, sets up a custom action bar
 * with a back button, then reads the record and fills the screen in three steps: the challan
 * image, the text details and the map link. The record stays in a field that onClick reads later
 * to open the map screen with its coordinates. Each step catches its own failures, so a missing or
 * partial record hides or blanks the affected views instead of closing the screen.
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

import com.bumptech.glide.request.RequestOptions;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenuePPInfo;

import state.AppState;
import app.helpers.AppUtils;

/**
 * The activity is the click listener for both the action bar back button and the map link, so
 * onClick tells them apart by view id.
 */
public class RevenueCollectionPPDetailActivit extends AppCompatActivity implements
        View.OnClickListener {

    @Bind(R.id.textViewdistrictName)
    public TextView textViewdistrictName;


    @Bind(R.id.textViewtehsil)
    public TextView textViewtehsil;

    @Bind(R.id.txtPetrolPump)
    public TextView txtPetrolPump;

    @Bind(R.id.txtNozzlesVerified)
    public TextView txtNozzlesVerified;

    @Bind(R.id.txtNozzlesNonVerified)
    public TextView txtNozzlesNonVerified;

    @Bind(R.id.txtReason)
    public TextView txtReason;

    @Bind(R.id.txtFee)
    public TextView txtFee;

    @Bind(R.id.txtDate)
    public TextView txtDate;

    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;

    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;

    @Bind(R.id.tvChallanImage)
    public TextView tvChallanImage;

    @Bind(R.id.imageChallan)
    public ImageView imageChallan;

    /**
     * Set from the intent extra "RevenuePPInfo" in onCreate and null when that extra is absent,
     * which the image and map checks test for.
     */
    public RevenuePPInfo revenuePPInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_collection_p_p_detail);
         // Must follow setContentView, because binding looks up the views in the inflated layout.
         ButterKnife.bind(this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

        try {
            txtTitle.setText(getString(R.string.RevenueCollectionfromPetrolPumpDetail));
        } catch (Exception ex) {
        }

        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);


        try {
            // When the extra is missing the cast yields null: loadChallanImage then hides the
            // image, showLocationLink throws inside its own try and hides the location row, and
            // each detail field stays as the layout left it.
            revenuePPInfo = (RevenuePPInfo) getIntent().getSerializableExtra("RevenuePPInfo");
            loadChallanImage();
            showDetails();
            showLocationLink();
        } catch (Exception ex) {
        }
    }

    /**
     * Shows the challan only when the record has an image name that is neither empty nor the text
     * "null" (compared ignoring case). The name is appended to the server base URL under PPImages,
     * so a name "a.jpg" loads Keys.url() + "PPImages/a.jpg" into imageChallan through Glide.
     */
    public final void loadChallanImage() {
        try {
            if (revenuePPInfo != null && revenuePPInfo.getChallanImage() != null && !revenuePPInfo.getChallanImage().equalsIgnoreCase("")
                    && !revenuePPInfo.getChallanImage().equalsIgnoreCase("null")) {
                String image = Keys.url() + "PPImages/" + revenuePPInfo.getChallanImage();
                RequestOptions option = new RequestOptions();
                option.centerCrop();
                option.dontAnimate();
                RequestManager builder = com.bumptech.glide.Glide.with(this);

                // Sets defaults on this activity's request manager so the load below uses centre
                // crop and no animation.
                builder.setDefaultRequestOptions(option);
                builder.load(image).into(imageChallan);

                tvChallanImage.setVisibility(View.VISIBLE);
                imageChallan.setVisibility(View.VISIBLE);
            } else {
                tvChallanImage.setVisibility(View.GONE);
                imageChallan.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any failure hides both the label and the image, the same as a record with no image.
            tvChallanImage.setVisibility(View.GONE);
            imageChallan.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the record without a null check, so a null record throws here and the catch hides the
     * location row.
     */
    public final void showLocationLink() {
        try {
            if (revenuePPInfo.getLatitude() != null && !revenuePPInfo.getLatitude().equalsIgnoreCase("")
                    && revenuePPInfo.getLongitude() != null && !revenuePPInfo.getLongitude().equalsIgnoreCase("")) {
                LLLocation.setVisibility(View.VISIBLE);
                textViewGotoMap.setTag(revenuePPInfo);
                // The link gets its listener only when both coordinates are non-empty; otherwise
                // the whole row is hidden.
                textViewGotoMap.setOnClickListener(this);
            } else {
                LLLocation.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            LLLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Each field is set in its own try, so a failing getter or a missing view leaves only that
     * field unset. The "" + prefix turns a null value into the text "null" instead of throwing.
     */
    public final void showDetails() {
        try {
            textViewdistrictName.setText("" + revenuePPInfo.getDistrict());
        } catch (Exception ex) {
        }

        try {
            textViewtehsil.setText("" + revenuePPInfo.getTehsil());
        } catch (Exception ex) {
        }

        try {
            txtPetrolPump.setText("" + revenuePPInfo.getPetrolPump());
        } catch (Exception ex) {
        }

        try {
            txtNozzlesVerified.setText("" + revenuePPInfo.getNozzlesVerified());
        } catch (Exception ex) {
        }

        try {
            txtNozzlesNonVerified.setText("" + revenuePPInfo.getNozzlesNonVerified());
        } catch (Exception ex) {
        }

        try {
            txtReason.setText("" + revenuePPInfo.getReason());
        } catch (Exception ex) {
        }


        try {
            txtFee.setText("" + revenuePPInfo.getFee());
        } catch (Exception ex) {
        }


        try {
            txtDate.setText("" + revenuePPInfo.getDate());
        } catch (Exception ex) {
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        // The last tap time lives in shared AppState, so the one-second window also counts taps
        // stored there by any other screen; elapsedRealtime keeps counting through sleep and is
        // not moved by clock changes.
        AppState.lastClickTime = SystemClock.elapsedRealtime();

        AppUtils.hideKeyboard(v, this);
        if (v.getId() == R.id.btnBack) {
            // finish does not return, so the map check below still runs, but the back button's id
            // never matches it.
            finish();
        }

        if (v.getId() == R.id.textViewGotoMap) {

            // Repeats the coordinate check from showLocationLink and also guards against a null
            // record.
            if (revenuePPInfo != null && revenuePPInfo.getLatitude() != null && !revenuePPInfo.getLatitude().equalsIgnoreCase("")
                    && revenuePPInfo.getLongitude() != null && !revenuePPInfo.getLongitude().equalsIgnoreCase("")) {

                Intent i = new Intent(this, MapsLocationActivity.class);
                i.putExtra("title", getString(R.string.RevenueCollectionfromPetrolPumpLocation) + "");
                i.putExtra("name", revenuePPInfo.getPetrolPump() + "");
                // The map screen receives the coordinates as strings under the keys "lat" and
                // "log".
                i.putExtra("lat", revenuePPInfo.getLatitude() + "");
                i.putExtra("log", revenuePPInfo.getLongitude() + "");
                startActivity(i);

            }

        }
    }
}
