/*
 * Shows one complaint's full record, read-only, from a ComplaintDetailInfo passed in the launching
 * Intent under the key "info". onCreate inflates the layout, binds the views and installs a custom
 * action bar with a title and a back button. It then runs populateTexts, setupLocation,
 * showCheckBoxes, showSectionVisibility and loadImages on the same complaintDetail field, in that
 * order. These steps mostly set text and hide rows whose data is absent or whose flag is not 1;
 * photos are loaded with Glide from a server base URL plus a file name. The back button finishes
 * the activity and the map link opens MapsLocationActivity; both go through a one-second debounce
 * shared via AppState.
 */
package com.valletia.pricemagistrate.activities.qeematcomplaints;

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
import com.valletia.pricemagistrate.model.complaint.ComplaintDetailInfo;
import com.valletia.pricemagistrate.model.complaint.ItemInfo;

import app.helpers.AppUtils;
import state.AppState;

import java.util.List;

/**
 * The generated binder in this package writes these public fields directly. The activity is its
 * own click listener for the back button and the map link.
 */
public class ComplaintDetailResolvedActivity extends AppCompatActivity implements View.OnClickListener {


    @Bind(R.id.textViewComplaintCode)
    public TextView textViewComplaintCode;
    @Bind(R.id.textViewDate)
    public TextView textViewDate;
    @Bind(R.id.textViewStatus)
    public TextView textViewStatus;
    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;
    @Bind(R.id.textViewTehsil)
    public TextView textViewTehsil;
    @Bind(R.id.textViewUC)
    public TextView textViewUC;
    @Bind(R.id.textViewComplaints)
    public TextView textViewComplaints;
    @Bind(R.id.textViewShopAddress)
    public TextView textViewShopAddress;
    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;
    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;
    @Bind(R.id.textViewRemarks)
    public TextView textViewRemarks;
    @Bind(R.id.txtFine)
    public TextView txtFine;
    @Bind(R.id.txtFIR)
    public TextView txtFIR;
    @Bind(R.id.txtArrest)
    public TextView txtArrest;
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

    @Bind(R.id.llWarning)
    public LinearLayout llWarning;
    @Bind(R.id.llFine)
    public LinearLayout llFine;
    @Bind(R.id.llFIR)
    public LinearLayout llFIR;
    @Bind(R.id.llArrest)
    public LinearLayout llArrest;
    @Bind(R.id.llShopSealed)
    public LinearLayout llShopSealed;
    @Bind(R.id.llIrrelevant)
    public LinearLayout llIrrelevant;
    @Bind(R.id.llOther)
    public LinearLayout llOther;
    /**
     * Set once in onCreate from the Intent extra. Every populate and visibility method reads it,
     * and onClick reads its coordinates again.
     */
    public ComplaintDetailInfo complaintDetail;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_detail_resolved);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions(int) replaces the whole flag set rather than adding to it. After this
        // call only DISPLAY_SHOW_CUSTOM is on, so the action bar shows just the custom view
        // inflated next.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        // The title and back button come from the action_bar_title layout, so that layout must
        // contain txtTitle and btnBack. A missing btnBack makes the listener call below throw
        // outside any try.
        TextView textView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textView.setText(getString(R.string.complaint_detail));
        } catch (Exception e) {
        }
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);


        try {
            // The cast throws ClassCastException if a different type was stored under "info". No
            // exception leaves onCreate. populateTexts and setupLocation catch their own errors,
            // but showCheckBoxes does not. With a null complaintDetail, its NullPointerException
            // lands in the catch below, so showSectionVisibility and loadImages never run.
            complaintDetail = (ComplaintDetailInfo) getIntent().getSerializableExtra("info");
            populateTexts();
            setupLocation();
            showCheckBoxes();
            showSectionVisibility();
            loadImages();
        } catch (Exception e) {

        }
    }

    /**
     * Hides each outcome section unless its flag is exactly 1. Sections are only ever hidden here,
     * never made visible, so a shown section depends on the layout's own visibility. Fine, FIR and
     * arrest also need non-empty text. For example, fine == 1 with textfine "" still hides llFine,
     * while fine == 1 with textfine "500" keeps llFine and sets txtFine to "500".
     */
    public final void showSectionVisibility() {
        if (complaintDetail.getWarning() != 1) {
            llWarning.setVisibility(View.GONE);
        }
        if (complaintDetail.getFine() == 1 && complaintDetail.getTextfine() != null && !complaintDetail.getTextfine().equalsIgnoreCase("")) {
            txtFine.setText(complaintDetail.getTextfine());
        } else {
            llFine.setVisibility(View.GONE);
        }
        if (complaintDetail.getFir() == 1 && complaintDetail.getTextfir() != null && !complaintDetail.getTextfir().equalsIgnoreCase("")) {
            txtFIR.setText(complaintDetail.getTextfir());
        } else {
            llFIR.setVisibility(View.GONE);
        }
        if (complaintDetail.getArrest() == 1 && complaintDetail.getTextarrest() != null && !complaintDetail.getTextarrest().equalsIgnoreCase("")) {
            txtArrest.setText(complaintDetail.getTextarrest());
        } else {
            llArrest.setVisibility(View.GONE);
        }
        if (complaintDetail.getShopsealed() != 1) {
            llShopSealed.setVisibility(View.GONE);
        }
        if (complaintDetail.getIrrelevant() != 1) {
            llIrrelevant.setVisibility(View.GONE);
        }
        if (complaintDetail.getOther() != 1) {
            llOther.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the location row only when latitude and longitude are both non-null, non-empty
     * strings. For example, lat "31.5" with lon "" hides LLLocation. Any exception, including one
     * from a null complaintDetail, also hides it. The map link gets its click listener only in the
     * visible case.
     */
    public final void setupLocation() {
        try {
            if (complaintDetail.getLat() == null || complaintDetail.getLat().equalsIgnoreCase("") || complaintDetail.getLon() == null || complaintDetail.getLon().equalsIgnoreCase("")) {
                LLLocation.setVisibility(View.GONE);
            } else {
                LLLocation.setVisibility(View.VISIBLE);
                textViewGotoMap.setTag(complaintDetail);

                textViewGotoMap.setOnClickListener(this);

            }
        } catch (Exception e) {
            LLLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Each field is set inside its own try, so a failure in one getter or view still lets the
     * others be filled. Prefixing "" turns the value into a String by concatenation, so numeric
     * getters display as their decimal text.
     */
    public final void populateTexts() {
        try {
            textViewComplaintCode.setText("" + complaintDetail.getCode());
        } catch (Exception e) {
        }
        try {
            textViewDate.setText("" + complaintDetail.getDate());
        } catch (Exception e) {
        }
        try {
            textViewStatus.setText("" + complaintDetail.getStatus());
        } catch (Exception e) {
        }
        try {
            textViewDistrict.setText("" + complaintDetail.getDistrictname());
        } catch (Exception e) {
        }
        try {
            textViewTehsil.setText("" + complaintDetail.getTehsil());
        } catch (Exception e) {
        }
        // The union council row LLUC is looked up with findViewById rather than bound. It is
        // hidden when the name is null or empty, or when reading it throws.
        try {
            if (complaintDetail.getUcname() == null || complaintDetail.getUcname().equalsIgnoreCase("")) {
                findViewById(R.id.LLUC).setVisibility(View.GONE);
            } else {
                textViewUC.setText("" + complaintDetail.getUcname());
            }
        } catch (Exception e) {
            findViewById(R.id.LLUC).setVisibility(View.GONE);
        }
        try {
            textViewComplaints.setText("" + complaintDetail.getComplaints());
        } catch (Exception e) {
        }
        try {
            textViewShopAddress.setText("" + complaintDetail.getShopaddress());
        } catch (Exception e) {
        }
        try {
            textViewRemarks.setText("" + complaintDetail.getRemarks());
        } catch (Exception e) {
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The complainer photo and the two evidence photos are handled differently. The complainer
     * photo's label and image are hidden when the name is missing or on any error. The challan and
     * sealed-premises photos are only switched to VISIBLE when present, and otherwise keep their
     * layout visibility. A file name of null, "" or the literal text "null" counts as missing.
     */
    public final void loadImages() {
        try {
            if (complaintDetail == null || complaintDetail.getImage() == null || complaintDetail.getImage().equalsIgnoreCase("") || complaintDetail.getImage().equalsIgnoreCase("null")) {
                tvcomplainer_image.setVisibility(View.GONE);
                imageViewUser.setVisibility(View.GONE);
            } else {
                // The complainer photo uses Keys.imageUrl() as its base, while the other two use
                // Keys.url(). Each URL is the base, then "images/", then the file name; base B and
                // name "a.jpg" give B + "images/a.jpg", so the base must supply its own trailing
                // separator.
                String url = Keys.imageUrl() + "images/" + complaintDetail.getImage();
                ImageRequestOptions requestOptions = new ImageRequestOptions();
                requestOptions.centerCrop();
                requestOptions.dontAnimate();
                // Glide.with(this) ties the request to this activity. The options are set as the
                // manager's defaults before load is called, so they apply to this request.
                RequestManager requestManager = Glide.with(this);
                requestManager.setDefaultRequestOptions(requestOptions);
                requestManager.load(url).into(imageViewUser);
                tvcomplainer_image.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            tvcomplainer_image.setVisibility(View.GONE);
            imageViewUser.setVisibility(View.GONE);

        }
        // This check covers both evidence photos. The complainer block above handles a null
        // complaintDetail on its own.
        if (complaintDetail != null) {
            try {
                if (complaintDetail.getChallanimage() != null && !complaintDetail.getChallanimage().equalsIgnoreCase("") && !complaintDetail.getChallanimage().equalsIgnoreCase("null")) {
                    String url = Keys.url() + "images/" + complaintDetail.getChallanimage();
                    ImageRequestOptions requestOptions = new ImageRequestOptions();
                    requestOptions.centerCrop();
                    requestOptions.dontAnimate();
                    RequestManager requestManager = Glide.with(this);
                    requestManager.setDefaultRequestOptions(requestOptions);
                    requestManager.load(url).into(imageViewChallan);
                    tvchallan_image.setVisibility(View.VISIBLE);
                    imageViewChallan.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
            }

            try {
                if (complaintDetail.getImageSealed() != null && !complaintDetail.getImageSealed().equalsIgnoreCase("") && !complaintDetail.getImageSealed().equalsIgnoreCase("null")) {
                    String url = Keys.url() + "images/" + complaintDetail.getImageSealed();
                    ImageRequestOptions requestOptions = new ImageRequestOptions();
                    requestOptions.centerCrop();
                    requestOptions.dontAnimate();
                    RequestManager requestManager = Glide.with(this);
                    requestManager.setDefaultRequestOptions(requestOptions);
                    requestManager.load(url).into(imageViewPremises);
                    // The sealed-premises photo reuses tvchallan_image as its heading, so that
                    // label shows when either evidence photo is present.
                    tvchallan_image.setVisibility(View.VISIBLE);
                    imageViewPremises.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {

            }

        }
    }

    /**
     * If none of the five flags is 1, labels 0 to 5 and all item rows are hidden. If at least
     * one flag is 1, label 0 keeps its layout state and
     * each unset box hides its own rows.
     */
    public final void showCheckBoxes() {
        if (complaintDetail.getChkbox1() == 1 || complaintDetail.getChkbox2() == 1 || complaintDetail.getChkbox3() == 1 || complaintDetail.getChkbox4() == 1 || complaintDetail.getChkbox5() == 1) {
            if (complaintDetail.getChkbox1() == 1) {
                textViewChekBox1.setText("" + getString(R.string.chkbox1));
            } else {
                textViewChekBox1.setVisibility(View.GONE);
            }
            if (complaintDetail.getChkbox2() == 1) {
                textViewChekBox2.setText("" + getString(R.string.chkbox2));
                // The item name and rate rows appear only under box 2, showing the getter values
                // as text.
                textViewChekBox2Item.setText("" + complaintDetail.getItemname());
                textViewChekBox2ItemRate.setText("" + complaintDetail.getItemrate());
            } else {
                textViewChekBox2.setVisibility(View.GONE);
                textViewChekBox2Item.setVisibility(View.GONE);
                textViewChekBox2ItemRate.setVisibility(View.GONE);
            }
            if (complaintDetail.getChkbox3() == 1) {
                textViewChekBox3.setText("" + getString(R.string.chkbox3));
                List<ItemInfo> items = complaintDetail.getChkBox3Items();
                // A null or empty list leaves the items row visible with the layout's own text.
                // Each Urdu item name is followed by " \n ", so items A and B give "A \n B \n ":
                // one name per line, with surrounding spaces and a trailing break.
                if (items != null && items.size() > 0) {
                    String itemsList = "";
                    for (int j = 0; j < items.size(); j++) {
                        itemsList += "" + (items.get(j).getItemNameUrdu()) + " \n ";
                    }
                    textViewChekBox3Items.setText(itemsList);
                }
            } else {
                textViewChekBox3.setVisibility(View.GONE);
                textViewChekBox3Items.setVisibility(View.GONE);
            }
            if (complaintDetail.getChkbox4() == 1) {
                textViewChekBox4.setText("" + getString(R.string.chkbox4));
            } else {
                textViewChekBox4.setVisibility(View.GONE);
            }
            if (complaintDetail.getChkbox5() == 1) {
                // Box 5 uses the chkbox5_urdu string, unlike the other boxes, and builds its item
                // text the same way as box 3.
                textViewChekBox5.setText("" + getString(R.string.chkbox5_urdu));
                List<ItemInfo> items = complaintDetail.getChkBox5Items();
                if (items != null && items.size() > 0) {
                    String itemsList = "";
                    for (int j = 0; j < items.size(); j++) {
                        itemsList += "" + (items.get(j).getItemNameUrdu()) + " \n ";
                    }
                    textViewChekBox5Items.setText(itemsList);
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
     * AppState.lastClickTime is static state shared with the list screen's item clicks, so a click
     * here within one second of a tap there is also dropped. elapsedRealtime counts from boot and
     * is not affected by wall-clock changes. For example, a previous click at 5000 ms and this one
     * at 5800 ms give 800 < 1000, so the method returns without acting.
     */
    @Override
    public void onClick(View v) {
        // ignore clicks repeated within one second
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        // The timestamp is updated only for accepted clicks, so a burst of rapid taps is measured
        // from the last one that went through.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v, ComplaintDetailResolvedActivity.this);

        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.textViewGotoMap) {
            // The coordinates are checked again at click time. They go to MapsLocationActivity as
            // strings under the keys "lat" and "log", and the same location text fills both
            // "title" and "name".
            if (complaintDetail != null && complaintDetail.getLat() != null && !complaintDetail.getLat().equalsIgnoreCase("") && complaintDetail.getLon() != null && !complaintDetail.getLon().equalsIgnoreCase("")) {
                Intent intent = new Intent(this, MapsLocationActivity.class);
                intent.putExtra("title", "" + getString(R.string.complaint_location));
                intent.putExtra("name", "" + getString(R.string.complaint_location));
                intent.putExtra("lat", "" + complaintDetail.getLat());
                intent.putExtra("log", "" + complaintDetail.getLon());
                startActivity(intent);
            }
        }

    }


}
