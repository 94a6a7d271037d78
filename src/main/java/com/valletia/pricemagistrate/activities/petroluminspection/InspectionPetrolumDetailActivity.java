/*
 * Shows one petrol pump inspection passed in through the launching Intent: district, tehsil, pump
 * name, warning, challan, violation flag and date, plus a list of the nozzle inspections it holds.
 * onCreate binds the views, reads the serialized detail into inspectionDetail, fills the text
 * fields, attaches the nozzle adapter and then shows or hides the location and image rows. Those
 * rows get this activity as their click listener only when their data is present. onClick then
 * opens the map or the challan image from the same inspectionDetail, behind a debounce timestamp
 * held in AppState.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.ImageActivity;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.InspectionNozzleInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.PetrolPumpInspectionDetailInfo;

import app.adapter.NozzleInspectionAdapter;
import app.helpers.AppUtils;
import app.petrol.listeners.NozzleItemClickListener;
import state.AppState;

import java.util.ArrayList;

public class InspectionPetrolumDetailActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.listView)
    public ListView listView;
    @Bind(R.id.textViewtehsil)
    public TextView textViewtehsil;
    @Bind(R.id.textViewdistrictName)
    public TextView textViewdistrictName;
    @Bind(R.id.textViewName)
    public TextView textViewName;
    @Bind(R.id.textViewWarning)
    public TextView textViewWarning;
    @Bind(R.id.textViewChallan)
    public TextView textViewChallan;
    @Bind(R.id.textViewIsViolation)
    public TextView textViewIsViolation;
    @Bind(R.id.textViewInspectionDate)
    public TextView textViewInspectionDate;
    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;
    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;
    @Bind(R.id.LLImage)
    public LinearLayout LLImage;
    @Bind(R.id.textViewImage)
    public TextView textViewImage;
    /**
     * Taken from inspectionDetail in onCreate and given to the nozzle adapter; null until then.
     */
    public ArrayList<InspectionNozzleInfo> nozzleInfos;
    public PetrolPumpInspectionDetailInfo inspectionDetail;

    @Override
    public void onClick(View v) {
        // Ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        // Only handled clicks move the timestamp. After one handled at 5000 ms of elapsed time,
        // clicks at 5600 and 5900 are dropped and one at 6100 passes. The value lives in AppState,
        // so a click on another screen within the same second also blocks this one.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v, this);
        // The checks are separate ifs rather than else-ifs, so each id is tested in turn; a given
        // view matches at most one of them.
        if (v.getId() == R.id.btnBack) {
            this.finish();
        }
        if (v.getId() == R.id.textViewGotoMap) {
            // Same test that updateLocationVisibility uses to show the row: both coordinates
            // non-null and non-empty. With either one missing, the click does nothing.
            if (inspectionDetail != null && inspectionDetail.getLatitude() != null && !inspectionDetail.getLatitude().equalsIgnoreCase("")
                    && inspectionDetail.getLongitude() != null && !inspectionDetail.getLongitude().equalsIgnoreCase("")) {
                Intent intent = new Intent(this, MapsLocationActivity.class);
                intent.putExtra("title", "" + getString(R.string.inspection_location));
                intent.putExtra("name", "" + getString(R.string.inspection_location));
                // Coordinates pass on as strings under the keys lat and log, so the receiving
                // screen must read those exact keys.
                intent.putExtra("lat", "" + inspectionDetail.getLatitude());
                intent.putExtra("log", "" + inspectionDetail.getLongitude());
                startActivity(intent);
            }
        }
        if (v.getId() == R.id.textViewImage) {
            if (inspectionDetail != null && inspectionDetail.getChallanImage() != null && !inspectionDetail.getChallanImage().equalsIgnoreCase("")) {
                Intent intent = new Intent(this, ImageActivity.class);
                String imageUrl = "";
                try {
                    // The URL is the base from Keys.url(), the PPImages path string, a slash and
                    // the stored file name. If building it throws, imageUrl stays empty and the
                    // image screen is still started with an empty value.
                    imageUrl = Keys.url() + (getString(R.string.PPImages)) + "/" + inspectionDetail.getChallanImage();
                } catch (Exception e) {

                }


                intent.putExtra("imageUrl", "" + imageUrl);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_petrolum_detail);
        // Must follow setContentView so the bound views exist; it fills every @Bind field through
        // the generated binder.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // This second call replaces all options set above, leaving only the custom view flag.
        // setCustomView then puts in the shared title layout that holds the back button.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView textViewTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textViewTitle.setText(getString(R.string.InspectionDetail));
        } catch (Exception e) {

        }

        Button buttonBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        // The back button routes to onClick, where the debounce applies before finish.
        buttonBack.setOnClickListener(this);


        // If the extra is missing, inspectionDetail is null and getInspections throws. The outer
        // catch then skips everything below, so the text fields keep their layout text and both
        // rows stay as the layout defines them.
        try {
            Intent intent = getIntent();
            inspectionDetail = (PetrolPumpInspectionDetailInfo) intent.
                    getSerializableExtra("petrolPumpInspectionDetailInfo");
            nozzleInfos = this.inspectionDetail.getInspections();
            bindDetailViews();
            try {
                // Has its own try so that a failing adapter still lets the location and image rows
                // be updated.
                NozzleInspectionAdapter adp = new NozzleInspectionAdapter(this, nozzleInfos);
                listView.setAdapter(adp);
                listView.setOnItemClickListener(new NozzleItemClickListener(this));
            } catch (Exception e) {

            }
            // These run after bindDetailViews, and only when inspectionDetail was read.
            updateLocationVisibility();
            updateImageVisibility();

        } catch (Exception e) {
        }


    }

    /**
     * Hides the image row unless a challan image name is present. When the row is shown, the link
     * text carries inspectionDetail as its tag and sends clicks to onClick. Any exception hides
     * the row.
     */
    public final void updateImageVisibility() {
        try {
            if (inspectionDetail.getChallanImage() == null || inspectionDetail.getChallanImage().equalsIgnoreCase("")) {
                LLImage.setVisibility(View.GONE);
            } else {
                LLImage.setVisibility(View.VISIBLE);
                textViewImage.setTag(inspectionDetail);
                textViewImage.setOnClickListener(this);
            }
        } catch (Exception e) {
            LLImage.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the location row, which needs both latitude and longitude non-empty; one
     * missing coordinate hides it.
     */
    public final void updateLocationVisibility() {
        try {
            if (inspectionDetail.getLatitude() == null || inspectionDetail.getLatitude().equalsIgnoreCase("")
                    || inspectionDetail.getLongitude() == null || inspectionDetail.getLongitude().equalsIgnoreCase("")) {
                LLLocation.setVisibility(View.GONE);
            } else {
                LLLocation.setVisibility(View.VISIBLE);
                textViewGotoMap.setTag(inspectionDetail);
                textViewGotoMap.setOnClickListener(this);
            }
        } catch (Exception e) {
            LLLocation.setVisibility(View.GONE);
        }

    }

    /**
     * Each field sits in its own try, so a failure on one leaves the rest filled. The empty-string
     * prefix turns each value into text, so a null from a getter shows as the word null.
     */
    public final void bindDetailViews() {
        try {
            textViewtehsil.setText("" + inspectionDetail.getTehsil());
        } catch (Exception e) {

        }
        try {
            textViewdistrictName.setText("" + inspectionDetail.getDistrict());
        } catch (Exception e) {

        }
        try {
            textViewName.setText("" + inspectionDetail.getPetrolPump());
        } catch (Exception e) {

        }
        try {
            textViewWarning.setText("" + inspectionDetail.getWarning());
        } catch (Exception e) {

        }
        try {
            textViewChallan.setText("" + inspectionDetail.getChallan());
        } catch (Exception e) {

        }
        try {
            textViewIsViolation.setText("" + inspectionDetail.getIsViolation());
        } catch (Exception e) {

        }
        try {
            textViewInspectionDate.setText("" + inspectionDetail.getInspectionDate());
        } catch (Exception e) {

        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

}
