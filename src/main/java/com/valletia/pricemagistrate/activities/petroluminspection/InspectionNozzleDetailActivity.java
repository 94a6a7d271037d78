/*
 * Shows the inspection record of a single nozzle. onCreate inflates the layout, binds the views
 * and sets up a custom action bar with a title and a back button. It then reads two serializable
 * intent extras and passes them through populateDetails for text, loadImages for the nozzle and
 * challan photos fetched with Glide, and updateLocationVisibility for the map link. onClick
 * handles both the back button and the map link, dropping clicks that come too soon after the time
 * kept in the shared AppState. Missing or broken data is caught and leaves views blank or hidden
 * rather than crashing the screen.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import imaging.ImageRequestOptions;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.InspectionNozzleInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.PetrolPumpInspectionDetailInfo;

import app.helpers.AppUtils;
import state.AppState;

public class InspectionNozzleDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Comes from the "info" extra and supplies the nozzle number, violation, action, quantity,
     * date, image names and coordinates; it stays null if the extra is absent.
     */
    public InspectionNozzleInfo inspectionNozzle;

    /**
     * Comes from the "petrolPumpInspectionDetailInfo" extra and supplies district, tehsil and pump
     * name.
     */
    public PetrolPumpInspectionDetailInfo petrolPumpDetail;

    @Bind(R.id.textViewdistrictName)
    public TextView textViewdistrictName;

    @Bind(R.id.textViewtehsil)
    public TextView textViewtehsil;

    @Bind(R.id.textViewNozzleNo)
    public TextView textViewNozzleNo;

    @Bind(R.id.textViewViolation)
    public TextView textViewViolation;

    @Bind(R.id.textViewAction)
    public TextView textViewAction;

    @Bind(R.id.textViewQuantity)
    public TextView textViewQuantity;

    @Bind(R.id.textViewitemName)
    public TextView textViewitemName;

    @Bind(R.id.textViewDate)
    public TextView textViewDate;
    @Bind(R.id.tvImage)
    public TextView tvImage;

    @Bind(R.id.image)
    public ImageView image;


    @Bind(R.id.tvChallanImage)
    public TextView tvChallanImage;

    @Bind(R.id.imageChallan)
    public ImageView imageChallan;


    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;

    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;



    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_nozzle_detail);

        // Must run after setContentView, since the views it looks up exist only once the layout is
        // inflated.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);


        // Replaces every display flag set above with only the custom-view flag, so the title and
        // back button come from the action_bar_title layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        View view = getSupportActionBar().getCustomView();

        TextView txt = (TextView) view.findViewById(R.id.txtTitle);
        try {
            txt.setText(getString(R.string.Nozzle_Inspection_Detail));
        }catch (Exception e){
        }


        Button btnBack = (Button) view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        try{

            // Both fields are read before the three calls below because all of them depend on
            // these fields. A cast of the wrong type throws here and skips all three calls,
            // leaving the layout's defaults in place.
            inspectionNozzle=(InspectionNozzleInfo)getIntent().getSerializableExtra("info");
            petrolPumpDetail=(PetrolPumpInspectionDetailInfo)getIntent().getSerializableExtra("petrolPumpInspectionDetailInfo");
            populateDetails();
            loadImages();
            updateLocationVisibility();

        }
        catch (Exception e){
        }



    }

    @Override
    public final void onResume() {
        super.onResume();

    }


    /**
     * Coordinates that are null or blank hide the location row. Example: latitude "31.5" with
     * longitude "" gives GONE. A null inspectionNozzle throws, and the catch hides the row as
     * well.
     */
    public final void updateLocationVisibility(){
        try {

            if (inspectionNozzle.getLatitude()==null || inspectionNozzle.getLatitude().equalsIgnoreCase("")
                    || inspectionNozzle.getLongitude()==null || inspectionNozzle.getLongitude().equalsIgnoreCase("") ) {
                LLLocation.setVisibility(View.GONE);

            } else {
                LLLocation.setVisibility(View.VISIBLE);
                // The tag is set but onClick does not read it; onClick checks the coordinates
                // again from the field.
                textViewGotoMap.setTag(inspectionNozzle);
                textViewGotoMap.setOnClickListener(this);

            }

        } catch (Exception e) {
            LLLocation.setVisibility(View.GONE);
        }
    }

    public final void loadImages() {


        try {

            // A null name, an empty one or the literal text "null" (in any case) counts as no
            // image. Example: the name "n1.jpg" builds Keys.url() + "PPImages/n1.jpg".
            if (inspectionNozzle !=null && inspectionNozzle.getNozzleImage() != null && !inspectionNozzle.getNozzleImage().equalsIgnoreCase("")
                    && !inspectionNozzle.getNozzleImage().equalsIgnoreCase("null") ) {

                String FB_URL = Keys.url() + "PPImages/" + inspectionNozzle.getNozzleImage();
                ImageRequestOptions options = new ImageRequestOptions();
                options.configureScaling();
                options.configureCaching();
                // The request manager is tied to this activity's lifecycle. The two options calls
                // above are applied as defaults before load, so they affect this request.
                RequestManager br = com.bumptech.glide.Glide.with(this);
                br.setDefaultRequestOptions(options);
                br.load(FB_URL).into(image);

                tvImage.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);

            } else {
                tvImage.setVisibility(View.GONE);
                image.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            tvImage.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }

        // This block has its own try, so a failure on the nozzle image does not hide the challan
        // image.
        try {


            if (inspectionNozzle !=null && inspectionNozzle.getChallanImage() != null && !inspectionNozzle.getChallanImage().equalsIgnoreCase("")
                    && !inspectionNozzle.getChallanImage().equalsIgnoreCase("null")) {


                String FB_URL = Keys.url() + "PPImages/" + inspectionNozzle.getChallanImage();
                ImageRequestOptions options = new ImageRequestOptions();
                options.configureScaling();
                options.configureCaching();
                RequestManager br = com.bumptech.glide.Glide.with(this);
                br.setDefaultRequestOptions(options);
                br.load(FB_URL).into(imageChallan);

                tvChallanImage.setVisibility(View.VISIBLE);
                imageChallan.setVisibility(View.VISIBLE);

            } else {
                tvChallanImage.setVisibility(View.GONE);
                imageChallan.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            tvChallanImage.setVisibility(View.GONE);
            imageChallan.setVisibility(View.GONE);
        }


    }

    /**
     * Each field sits in its own try, so a null record only leaves the fields that read from it
     * unchanged. The "" + prefix turns a null getter result into the text "null", and a number
     * such as 5 into "5".
     */
    public final void populateDetails() {

        try {

            textViewtehsil.setText(""+petrolPumpDetail.getTehsil());

        } catch (Exception e) {
        }

        try {
            textViewdistrictName.setText(""+petrolPumpDetail.getDistrict());

        } catch (Exception e) {
        }

        try {

            textViewNozzleNo.setText(""+inspectionNozzle.getNozzleNo());

        } catch (Exception e) {
        }

        try {

            textViewViolation.setText(""+inspectionNozzle.getViolation());

        } catch (Exception e) {
        }

        try {

            textViewAction.setText(""+inspectionNozzle.getAction());

        } catch (Exception e) {
        }

        try {

            textViewQuantity.setText("" + inspectionNozzle.getQuantity());

        } catch (Exception e) {
        }

        try {

            // The item name comes from the pump record, not from the nozzle.
            textViewitemName.setText("" + petrolPumpDetail.getPetrolPump());

        } catch (Exception e) {
        }

        try {

            textViewDate.setText("" + inspectionNozzle.getDate());

        } catch (Exception e) {
        }

    }

    @Override
    public void onClick(View v) {

        // Ignore clicks that follow the previous one within a second
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: last accepted click at 5000 ms, a new one at 5800 gives 800 < 1000 and is
        // dropped, while one at 6100 passes. A dropped click does not reset the time, and because
        // the field is static, a click on either view counts.
        if (elapsedRealtime - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();

        AppUtils.hideKeyboard(v, this);
        
        // These are two separate ifs, but a view has only one id, so at most one branch runs.
        if (v.getId() == R.id.btnBack) {

            finish();
        }
        // The coordinates are checked again here because this is the only guard on this path if
        // the listener was attached earlier.
        if (v.getId() == R.id.textViewGotoMap && inspectionNozzle!=null &&  inspectionNozzle.getLatitude() != null
                && !inspectionNozzle.getLatitude().equalsIgnoreCase("") && inspectionNozzle.getLongitude() != null
                && !inspectionNozzle.getLongitude().equalsIgnoreCase("") ) {

            Intent mapLocationIntent = new Intent(this, MapsLocationActivity.class);

            mapLocationIntent.putExtra("title", "" + getString(R.string.inspection_location));

            mapLocationIntent.putExtra("name","" + getString(R.string.inspection_location));

            // The receiver must read the coordinates as strings under the keys "lat" and "log";
            // "title" and "name" both carry the same label.
            mapLocationIntent.putExtra("lat", "" + inspectionNozzle.getLatitude());

            mapLocationIntent.putExtra("log", "" + inspectionNozzle.getLongitude());

            startActivity(mapLocationIntent);
        }
    }
}
