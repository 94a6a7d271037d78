/*
 * Shows one spot-check record that arrives in the launching intent under the key "info". onCreate
 * inflates the layout, binds the views, and builds a custom action bar with a title and a back
 * button. It then reads the record and calls populateFields, setupLocation and loadImage in that
 * order. The activity is its own click listener for the back button and the go-to-map link, and
 * clicks are debounced through the shared AppState.lastClickTime. Missing coordinates, or an image
 * name that is null, empty or the text "null", hide the matching section instead of failing.
 */
package com.valletia.pricemagistrate.activities.onspotchecking;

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

import imaging.ImageRequestOptions;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.model.spotdashboard.SpotCheckingInfo;

import app.helpers.AppUtils;

import state.AppState;

public class SpotCheckingDetailActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Set once in onCreate from the intent, and null when the extra is absent. Every method below
     * either checks for null or catches the resulting exception.
     */
    public SpotCheckingInfo spotCheckingInfo;
    /**
     * The bound view fields are public because the generated binder assigns them directly.
     */
    @Bind(R.id.textViewDate)
    public TextView textViewDate;
    @Bind(R.id.textViewArea)
    public TextView textViewArea;
    @Bind(R.id.textViewDisplayed)
    public TextView textViewDisplayed;
    @Bind(R.id.textViewItemsAvailable)
    public TextView textViewItemsAvailable;
    @Bind(R.id.textViewtehsil)
    public TextView textViewtehsil;
    @Bind(R.id.textViewdistrictName)
    public TextView textViewdistrictName;
    @Bind(R.id.textViewshopAddress)
    public TextView textViewshopAddress;
    @Bind(R.id.textViewitemName)
    public TextView textViewitemName;
    @Bind(R.id.textViewItemRate)
    public TextView textViewItemRate;
    @Bind(R.id.textViewActualRate)
    public TextView textViewActualRate;
    @Bind(R.id.textViewItemType)
    public TextView textViewItemType;
    @Bind(R.id.textViewName)
    public TextView textViewName;
    @Bind(R.id.textViewShopName)
    public TextView textViewShopName;
    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;
    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;
    @Bind(R.id.tvImage)
    public TextView tvImage;
    @Bind(R.id.image)
    public ImageView image;

    /**
     * Builds the image URL by appending "InspectionImages/" and the record's image name to
     * Keys.url(). For example, the name "a.jpg" becomes Keys.url() + "InspectionImages/a.jpg".
     */
    public final void loadImage()
    {
        try
        {
            // The literal "null" is treated like a missing name, so no request is made for a file
            // called "null".
            if (spotCheckingInfo == null ||
                    spotCheckingInfo.getImage() == null ||
                    spotCheckingInfo.getImage().equalsIgnoreCase("") ||
                    spotCheckingInfo.getImage().equalsIgnoreCase("null"))
            {
                tvImage.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
            }
            else
            {
                String imageUrl = Keys.url() + "InspectionImages/" + spotCheckingInfo.getImage();
                ImageRequestOptions options = new ImageRequestOptions();
                options.centerCrop();
                options.dontAnimate();
                RequestManager glideRequests = Glide.with(SpotCheckingDetailActivity.this);
                // The options set on the request manager become the defaults for the load below:
                // center-crop and no animation.
                glideRequests.setDefaultRequestOptions(options);
                glideRequests.load(imageUrl)
                        .into(image);
                tvImage.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
            }

        }catch (Exception ex)
        {
            // Any failure while building or starting the load hides both the caption and the
            // image, so the section is never half shown.
            tvImage.setVisibility(View.GONE);
            image.setVisibility(View.GONE);

        }

    }

    @Override
    public void onClick(View view) {

        // ignore clicks arriving within one second of the previous one
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000L) {
            return;
        }
        // The time is recorded before dispatching, so a slow action still blocks repeat clicks.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(view, this);

        if(view.getId()==R.id.btnBack)
        {
            finish();
        }
        // This is a separate if rather than an else-if. Since the two ids differ, at most one
        // branch runs.
        if(view.getId() == R.id.textViewGotoMap)
        {
            // Coordinates are checked again even though setupLocation registers this listener only
            // when both are present.
            if(spotCheckingInfo != null &&
                    spotCheckingInfo.getLatitude()!=null &&
                    !spotCheckingInfo.getLatitude().equalsIgnoreCase("") &&
                    spotCheckingInfo.getLongitude()!=null &&
                    !spotCheckingInfo.getLongitude().equalsIgnoreCase(""))
            {
                Intent newa = new Intent(SpotCheckingDetailActivity.this, MapsLocationActivity.class);
                // The same location string is passed as both "title" and "name". The coordinates
                // go as strings under "lat" and "log".
                newa.putExtra("title", "" + getString(R.string.sopt_checking_location));
                newa.putExtra("name", "" + getString(R.string.sopt_checking_location));
                newa.putExtra("lat", "" + spotCheckingInfo.getLatitude());
                newa.putExtra("log", "" + spotCheckingInfo.getLongitude());
                startActivity(newa);
            }


        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_checking_detail);
        // Binding must follow setContentView, because the views are found in the inflated layout.
        ButterKnife.bind(this);


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions replaces all display flags, so after this call only the custom-view
        // flag remains set.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView textView = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textView.setText(getString(R.string.On_Spot_Checking_Detail));
        }catch (Exception ex){}

        // btnBack and txtTitle both come from the action_bar_title custom view set just above.
        Button btnBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        try
        {
            // A missing extra yields null, which each of the three calls handles itself. A failed
            // cast skips all three calls, leaving the layout's default text.
            spotCheckingInfo = (SpotCheckingInfo) getIntent().getSerializableExtra("info");
            populateFields();
            setupLocation();
            loadImage();
        }catch (Exception ex){}
    }

    /**
     * Shows the location section only when both coordinates are non-null and non-empty, and then
     * wires the map link to onClick. A null record throws here, and the catch hides the section.
     */
    public final void setupLocation()
    {
        try
        {
            if(spotCheckingInfo.getLatitude()==null
                    || spotCheckingInfo.getLatitude().equalsIgnoreCase("")
                    || spotCheckingInfo.getLongitude()==null
                    || spotCheckingInfo.getLongitude().equalsIgnoreCase("") )
            {
                LLLocation.setVisibility(View.GONE);
            }
            else
            {
                LLLocation.setVisibility(View.VISIBLE);
                // The record is stored as the view's tag, but onClick reads the spotCheckingInfo
                // field, not this tag.
                textViewGotoMap.setTag(spotCheckingInfo);
                textViewGotoMap.setOnClickListener(this);
            }


        }catch (Exception ex){
            LLLocation.setVisibility(View.GONE);
        }
    }
    /**
     * Each field sits in its own try, so one failing getter does not stop the rest. Concatenating
     * with "" turns a null value into the text "null"; for example, a null area displays "null".
     */
    public final void populateFields()
    {
        try{
            textViewDate.setText(""+ spotCheckingInfo.getDate());
        }catch (Exception ex){}
        try{
            textViewArea.setText(""+ spotCheckingInfo.getArea());

        }catch (Exception ex){}
        try{
            textViewDisplayed.setText(""+ spotCheckingInfo.getDisplayed());
        }catch (Exception ex){}

        try{
            textViewItemsAvailable.setText(""+ spotCheckingInfo.getItemAvailable());
        }catch (Exception ex){}
        try{
            textViewtehsil.setText(""+ spotCheckingInfo.getTehsil());
        }catch (Exception ex){}

        try{
            textViewdistrictName.setText(""+ spotCheckingInfo.getDistrict());
        }catch (Exception ex){}
        try{
            textViewshopAddress.setText(""+ spotCheckingInfo.getShopAddress());
        }catch (Exception ex){}
        try{
            textViewitemName.setText(""+ spotCheckingInfo.getItemName());
        }catch (Exception ex){}
        try{
            textViewItemRate.setText(""+ spotCheckingInfo.getItemRate());
        }catch (Exception ex){}
        try{
            textViewActualRate.setText(""+ spotCheckingInfo.getActualRate());
        }catch (Exception ex){}
        try{
            textViewItemType.setText(""+ spotCheckingInfo.getItemType());
        }catch (Exception ex){}
        try{
            textViewName.setText(""+ spotCheckingInfo.getName());

        }catch (Exception ex){}
        try{
            // Only the shop name maps a null record, a null value or the text "null" to an empty
            // string.
            textViewShopName.setText( spotCheckingInfo == null ||
                    spotCheckingInfo.getShopName() == null ||
                    spotCheckingInfo.getShopName().equalsIgnoreCase("null") ? "" : "" + spotCheckingInfo.getShopName());

        }catch (Exception ex){}

    }
    @Override
    public final void onResume() {
        super.onResume();
    }
}
