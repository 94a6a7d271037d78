/*
 * Shows one resolved Ramzan bazar complaint, read from a serialized ComplaintDetailInfo passed in
 * the launching intent under the key "info". onCreate sets the layout, binds the view fields
 * through ButterKnife and builds a custom action bar with a back button. It then fills the screen
 * in a fixed order: text details, location link, checklist items, outcome sections, images. Each
 * step reads the shared complaintInfo field and hides views whose data is absent. Back-button and
 * map-link taps go to onClick, which drops taps within one second of the last accepted one and can
 * open a map screen with the complaint's coordinates.
 */
package com.valletia.pricemagistrate.activities.ramzanbazar;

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
import imaging.ImageRequestOptions;
import state.AppState;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.model.complaint.ComplaintDetailInfo;
import com.valletia.pricemagistrate.model.complaint.ItemInfo;

import java.util.List;

/**
 * The activity is its own click listener for both the action bar back button and the map link, so
 * onClick tells them apart by view id.
 */
public class RBComplaintDetailResolvedActivity extends AppCompatActivity implements View.OnClickListener {

    // region Members
    public ComplaintDetailInfo complaintInfo;

    //endregion
    // region Layout Decelerations
    @Bind(R.id.textViewComplaintCode)
    public TextView textViewComplaintCode;

    @Bind(R.id.textViewDate)
    public TextView textViewDate;

    @Bind(R.id.textViewStatus)
    public TextView textViewStatus;

    // region Location
    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;

    @Bind(R.id.textViewTehsil)
    public TextView textViewTehsil;
    // endregion

    @Bind(R.id.textViewRB)
    public TextView textViewRB;
    @Bind(R.id.textViewComplaints)
    public TextView textViewComplaints;

    @Bind(R.id.textViewShopAddress)
    public TextView textViewShopAddress;

    /**
     * Row that holds the map link; setupLocationLink shows or hides it as a whole.
     */
    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;

    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;

    @Bind(R.id.textViewRemarks)
    public TextView textViewRemarks;

    // region violations
    @Bind(R.id.txtFine)
    public TextView txtFine;

    @Bind(R.id.txtFIR)
    public TextView txtFIR;

    @Bind(R.id.txtArrest)
    public TextView txtArrest;


    /**
     * Stays visible only when the fine flag is 1 and detail text exists; txtFine then holds that
     * text.
     */
    @Bind(R.id.llFine)
    public LinearLayout llFine;

    @Bind(R.id.llFIR)
    public LinearLayout llFIR;

    @Bind(R.id.llArrest)
    public LinearLayout llArrest;

    // endregion

    // region old complaints
    @Bind(R.id.textViewChekBox0)
    public TextView textViewChekBox0;

    @Bind(R.id.textViewChekBox1)
    public TextView textViewChekBox1;

    @Bind(R.id.textViewChekBox2)
    public TextView textViewChekBox2;

    @Bind(R.id.textViewChekBox2Item)
    public TextView textViewChekBox2Item;

    @Bind(R.id.textViewChekBox2ItemRate)
    public TextView textViewChekBox2ItemRate;

    @Bind(R.id.textViewChekBox3)
    public TextView textViewChekBox3;

    @Bind(R.id.textViewChekBox3Items)
    public TextView textViewChekBox3Items;

    @Bind(R.id.textViewChekBox4)
    public TextView textViewChekBox4;

    @Bind(R.id.textViewChekBox5)
    public TextView textViewChekBox5;

    @Bind(R.id.textViewChekBox5Items)
    public TextView textViewChekBox5Items;
    // endregion

    // region images
    @Bind(R.id.tvcomplainer_image)
    public TextView tvcomplainer_image;
    @Bind(R.id.tvchallan_image)
    public TextView tvchallan_image;

    @Bind(R.id.imageViewUser)
    public ImageView imageViewUser;
    @Bind(R.id.imageViewChallan)
    public ImageView imageViewChallan;
    @Bind(R.id.imageViewPremises)
    public ImageView imageViewPremises;

    // endregion

    // region checklist items
    @Bind(R.id.llWarning)
    public LinearLayout llWarning;

    @Bind(R.id.llShopSealed)
    public LinearLayout llShopSealed;
    @Bind(R.id.llIrrelevant)
    public LinearLayout llIrrelevant;
    @Bind(R.id.llOther)
    public LinearLayout llOther;

    // endregion

    // endregion
    //endregion
    // region Helper funcs

    public final void loadComplaintImages() {
        //showing complainer image
        try {
            // A URL counts as present only if it is non-null, non-empty and not the text "null" in
            // any letter case. Otherwise, or if loading throws, both the label and the image are
            // hidden.
            if (complaintInfo != null && complaintInfo.getComplainerImageUrl() != null && !complaintInfo.getComplainerImageUrl().equalsIgnoreCase("") && !complaintInfo.getComplainerImageUrl().equalsIgnoreCase("null")) {
                String url = complaintInfo.getComplainerImageUrl();
                ImageRequestOptions requestOptions = new ImageRequestOptions();
                requestOptions.applyTransform();
                requestOptions.applyDefaults();

                // Glide.with(this) ties the request to this activity's lifecycle. The default
                // options are set on the manager before load so that the request built next picks
                // them up.
                RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                requestManager.setDefaultRequestOptions(requestOptions);

                requestManager
                        .load(url)
                        .into(imageViewUser);
                // Only the label is made visible here; the image view keeps whatever visibility
                // the layout gives it.
                tvcomplainer_image.setVisibility(View.VISIBLE);

            } else {
                tvcomplainer_image.setVisibility(View.GONE);
                imageViewUser.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvcomplainer_image.setVisibility(View.GONE);
            imageViewUser.setVisibility(View.GONE);
        }

        // Unlike the complainer block, the challan and premises blocks only ever make views
        // visible. With a missing URL or a failure they leave the layout's own visibility in
        // place, and any exception is swallowed.
        if (complaintInfo != null) {
            try {
                if (complaintInfo.getChallanImageUrl() != null && !complaintInfo.getChallanImageUrl().equalsIgnoreCase("") && !complaintInfo.getChallanImageUrl().equalsIgnoreCase("null")) {
                    String url = complaintInfo.getChallanImageUrl();
                    ImageRequestOptions requestOptions = new ImageRequestOptions();
                    requestOptions.applyTransform();
                    requestOptions.applyDefaults();

                    RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                    requestManager.setDefaultRequestOptions(requestOptions);

                    requestManager
                            .load(url)
                            .into(imageViewChallan);
                    tvchallan_image.setVisibility(View.VISIBLE);
                    imageViewChallan.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }

            try {

                if (complaintInfo.getPremisesImageUrl() != null && !complaintInfo.getPremisesImageUrl().equalsIgnoreCase("") && !complaintInfo.getPremisesImageUrl().equalsIgnoreCase("null")) {
                    String url = complaintInfo.getPremisesImageUrl();
                    ImageRequestOptions requestOptions = new ImageRequestOptions();
                    requestOptions.applyTransform();
                    requestOptions.applyDefaults();

                    RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                    requestManager.setDefaultRequestOptions(requestOptions);

                    requestManager
                            .load(url)
                            .into(imageViewPremises);

                    tvchallan_image.setVisibility(View.VISIBLE);
                    imageViewPremises.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * A checkbox counts as set only when its value is exactly 1. If none of the five is set, every
     * checklist view, including the header textViewChekBox0, is hidden. Otherwise the header
     * stays, each set box shows its string resource and each unset box hides its own views. A null
     * complaintInfo throws here, and onCreate's catch then skips showViolationSections and
     * loadComplaintImages.
     */
    public final void showChecklistItems() {

        // region old complaints
        if (complaintInfo.getChkBox1() == 1 || complaintInfo.getChkBox2() == 1 || complaintInfo.getChkBox3() == 1 || complaintInfo.getChkBox4() == 1 || complaintInfo.getChkBox5() == 1) {

            if (complaintInfo.getChkBox1() == 1) {
                textViewChekBox1.setText("" + getString(R.string.chkbox1));
            } else {
                textViewChekBox1.setVisibility(View.GONE);
            }

            if (complaintInfo.getChkBox2() == 1) {
                textViewChekBox2.setText("" + getString(R.string.chkbox2));
                // If the getter returns null, the "" + prefix shows the text "null" instead of
                // throwing.
                textViewChekBox2Item.setText("" + complaintInfo.getChkBox2Item());
                textViewChekBox2ItemRate.setText("" + complaintInfo.getChkBox2ItemRate());
            } else {
                textViewChekBox2.setVisibility(View.GONE);
                textViewChekBox2Item.setVisibility(View.GONE);
                textViewChekBox2ItemRate.setVisibility(View.GONE);
            }

            if (complaintInfo.getChkBox3() == 1) {
                textViewChekBox3.setText("" + getString(R.string.chkbox3));

                List<ItemInfo> list = complaintInfo.getChkBox3Items();

                // Each Urdu name is followed by " \n ", so names A and B give "A \n B \n ". With a
                // null or empty list, the items view keeps its layout text and stays visible.
                if (list != null && list.size() > 0) {
                    String txt = "";
                    for (int i = 0; i < list.size(); i++) {
                        txt = txt + list.get(i).getItemNameUrdu() + " \n ";
                    }
                    textViewChekBox3Items.setText(txt);
                }
            } else {
                textViewChekBox3.setVisibility(View.GONE);
                textViewChekBox3Items.setVisibility(View.GONE);
            }

            if (complaintInfo.getChkBox4() == 1) {
                textViewChekBox4.setText("" + getString(R.string.chkbox4));
            } else {
                textViewChekBox4.setVisibility(View.GONE);
            }

            if (complaintInfo.getChkBox5() == 1) {
                // Box 5 takes its heading from the resource named chkbox5_urdu, while boxes 1 to 4
                // use chkbox1 to chkbox4.
                textViewChekBox5.setText("" + getString(R.string.chkbox5_urdu));
                List<ItemInfo> list = complaintInfo.getChkBox5Items();
                if (list != null && list.size() > 0) {
                    String txt = "";
                    for (int i = 0; i < list.size(); i++) {
                        txt = txt + list.get(i).getItemNameUrdu() + " \n ";
                    }
                    textViewChekBox5Items.setText(txt);
                }
            } else {
                textViewChekBox5.setVisibility(View.GONE);
                textViewChekBox5Items.setVisibility(View.GONE);
            }
        } else {
            textViewChekBox0.setVisibility(View.GONE);
            textViewChekBox1.setVisibility(View.GONE);
            textViewChekBox2.setVisibility(View.GONE);
            textViewChekBox3.setVisibility(View.GONE);
            textViewChekBox4.setVisibility(View.GONE);
            textViewChekBox5.setVisibility(View.GONE);
            textViewChekBox5Items.setVisibility(View.GONE);
            textViewChekBox2Item.setVisibility(View.GONE);
            textViewChekBox2ItemRate.setVisibility(View.GONE);
            textViewChekBox3Items.setVisibility(View.GONE);
        }

    }

    /**
     * The warning, shop sealed, irrelevant and other rows depend only on their flag being 1. The
     * fine, FIR and arrest rows also need non-empty detail text, so fine = 1 with detail "" still
     * hides the fine row. Rows are only hidden here, never shown, so a row that stays relies on
     * its layout visibility.
     */
    public final void showViolationSections() {
        //warining
        if (complaintInfo.getWarning() != 1) {
            llWarning.setVisibility(View.GONE);
        }
        //fine

        if (complaintInfo.getFine() == 1 && complaintInfo.getFineDetail() != null && !complaintInfo.getFineDetail().equalsIgnoreCase("")) {
            txtFine.setText(complaintInfo.getFineDetail());
        } else {
            llFine.setVisibility(View.GONE);
        }

        //FIR
        if (complaintInfo.getFir() == 1 && complaintInfo.getFirDetail() != null && !complaintInfo.getFirDetail().equalsIgnoreCase("")) {
            txtFIR.setText(complaintInfo.getFirDetail());
        } else {
            llFIR.setVisibility(View.GONE);
        }

        //Arrest
        if (complaintInfo.getArrest() == 1 && complaintInfo.getArrestDetail() != null && !complaintInfo.getArrestDetail().equalsIgnoreCase("")) {
            txtArrest.setText(complaintInfo.getArrestDetail());
        } else {
            llArrest.setVisibility(View.GONE);
        }
        //ShopSealed

        if (complaintInfo.getShopSealed() != 1) {
            llShopSealed.setVisibility(View.GONE);
        }
        //Irrelavant
        if (complaintInfo.getIrrelevant() != 1) {
            llIrrelevant.setVisibility(View.GONE);
        }
        //other
        if (complaintInfo.getOther() != 1) {
            llOther.setVisibility(View.GONE);
        }


    }

    /**
     * Shows the map row only when both the latitude and longitude strings are non-null and
     * non-empty, without parsing them. The click listener is attached only in that case, so a
     * hidden row has no handler.
     */
    public final void setupLocationLink() {
        try {
            if (complaintInfo.getLatitude() != null
                    && !complaintInfo.getLatitude().equalsIgnoreCase("")
                    && complaintInfo.getLongitude() != null
                    && !complaintInfo.getLongitude().equalsIgnoreCase("")) {

                LLLocation.setVisibility(View.VISIBLE);

                // The tag stores complaintInfo on the view, but onClick does not read it; it
                // checks the field again instead.
                textViewGotoMap.setTag(complaintInfo);
                textViewGotoMap.setOnClickListener(this);

            } else {

                LLLocation.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            LLLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Each field is set inside its own try block, so one failing getter leaves the rest still
     * filled. For object values, the "" + prefix turns a null result into the visible text "null".
     */
    public final void bindComplaintDetails() {

        try {
            textViewComplaintCode.setText("" + complaintInfo.getComplaintCode());
        } catch (Exception ex) {

        }


        try {
            textViewDate.setText("" + complaintInfo.getDate());
        } catch (Exception ex) {

        }

        try {
            textViewStatus.setText("" + complaintInfo.getStatus());
        } catch (Exception ex) {

        }

        try {
            textViewDistrict.setText("" + complaintInfo.getDistrict());
        } catch (Exception ex) {

        }

        try {
            textViewTehsil.setText("" + complaintInfo.getTehsil());
        } catch (Exception ex) {

        }

        try {
            // The Ramzan bazar row is found by id because it has no bound field. It is hidden when
            // the name is null or empty, or when anything here throws.
            if (complaintInfo.getRamzanBazar() != null && !complaintInfo.getRamzanBazar().equalsIgnoreCase("")) {
                textViewRB.setText("" + complaintInfo.getRamzanBazar());
            } else {
                findViewById(R.id.LLRB).setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            findViewById(R.id.LLRB).setVisibility(View.GONE);
        }

        try {
            textViewComplaints.setText("" + complaintInfo.getComplaints());
        } catch (Exception ex) {

        }

        try {
            textViewShopAddress.setText("" + complaintInfo.getShopAddress());
        } catch (Exception ex) {

        }

        try {
            textViewRemarks.setText("" + complaintInfo.getRemarks());
        } catch (Exception ex) {

        }

    }
    //endregion
    // region Activity Events

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.bind, because binding looks the views up
        // in it.
        setContentView(R.layout.activity_r_b_complaint_detail_resolved);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom title layout supplies both the title text view and the back button looked up
        // below.
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        final TextView textviewTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textviewTitle.setText(getString(R.string.Ramzan_Bazar_complaint_detail));

        } catch (Exception ex) {

        }

        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        // The back button shares this activity's onClick and is told apart there by its id.
        btnBack.setOnClickListener(this);

        try {
            // If the extra is missing, complaintInfo is null. The five fill steps run in this
            // order, and a throw from any of them skips the ones after it.
            complaintInfo = (ComplaintDetailInfo) getIntent().getSerializableExtra(
                    "info");

            bindComplaintDetails();

            setupLocationLink();

            showChecklistItems();

            showViolationSections();

            loadComplaintImages();

        } catch (Exception e) {

        }

    }

    @Override
    public final void onResume() {
        // Adds nothing beyond the framework's own resume handling.
        super.onResume();
    }
    //endregion

    //on click methods
    @Override
    public void onClick(View view) {
        // ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        // lastClickTime is app-wide shared state and is updated only for accepted clicks, so the
        // one-second window counts from the last accepted tap. With it at 5000 ms, a tap at 5600
        // is dropped and a tap at 6000 is accepted.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        // The keyboard is hidden before either button is acted on.
        AppUtils.hideKeyboard(view, this);


        // The two id checks run one after the other. finish only schedules the close, so execution
        // goes on to the map check, which cannot match the same view.
        if (view.getId() == R.id.btnBack) {
            finish();
        }

        if (view.getId() == R.id.textViewGotoMap) {
            // Nothing happens if either coordinate is null or empty.
            if (complaintInfo != null
                    && complaintInfo.getLatitude() != null
                    && !complaintInfo.getLatitude().equalsIgnoreCase("")
                    && complaintInfo.getLongitude() != null
                    && !complaintInfo.getLongitude().equalsIgnoreCase("")) {


                Intent intent = new Intent(RBComplaintDetailResolvedActivity.this, MapsLocationActivity.class);
                // Title and name both receive the same complaint location string, and the
                // coordinates are passed as strings under the keys "lat" and "log".
                intent.putExtra("title", "" + getString(R.string.complaint_location));

                intent.putExtra("name", "" + getString(R.string.complaint_location));
                intent.putExtra("lat", "" + complaintInfo.getLatitude());
                intent.putExtra("log", "" + complaintInfo.getLongitude());
                startActivity(intent);
            }

        }

    }

}
