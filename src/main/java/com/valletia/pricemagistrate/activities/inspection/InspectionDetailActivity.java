/*
 * Shows one inspection record, passed in the launching Intent, as a read-only detail screen.
 * onCreate inflates the layout, binds views through ButterKnife, sets a custom action-bar title
 * and back button, and reads the record from the "info" extra into inspectionInfo. It then fills
 * the screen in order: text fields, the map link, the four evidence images and the video row. Each
 * fill step hides rows whose data is absent and swallows most exceptions, so a malformed record
 * yields a partly filled screen rather than a crash. Clicks on the back button, map link and video
 * button all go to onClick, which debounces them through a timestamp in AppState and opens the map
 * or web view screen.
 */
package com.valletia.pricemagistrate.activities.inspection;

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
import com.valletia.pricemagistrate.activities.WebViewActivity;
import com.valletia.pricemagistrate.model.InspectionInfo;

import state.AppState;
import app.helpers.AppUtils;

public class InspectionDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * ButterKnife.bind in onCreate fills each annotated field from the view with the matching ID.
     * The fields stay null until then, so none may be touched before that call.
     */
    @Bind(R.id.textViewDate)
    public TextView textViewDate;
    @Bind(R.id.textViewOffencType)
    public TextView textViewOffencType;
    @Bind(R.id.llHoardingdata)
    public LinearLayout llHoardingdata;
    @Bind(R.id.textViewHoardingdata)
    public TextView textViewHoardingdata;
    @Bind(R.id.textViewActionTyp)
    public TextView textViewActionTyp;
    @Bind(R.id.textViewFineImposed)
    public TextView textViewFineImposed;
    @Bind(R.id.textViewfirNo)
    public TextView textViewfirNo;
    @Bind(R.id.textViewtotalArrest)
    public TextView textViewtotalArrest;
    @Bind(R.id.textViewtehsil)
    public TextView textViewtehsil;
    @Bind(R.id.textViewdistrictName)
    public TextView textViewdistrictName;
    @Bind(R.id.textViewremarks)
    public TextView textViewremarks;
    @Bind(R.id.textViewName)
    public TextView textViewName;
    @Bind(R.id.textViewCNIC)
    public TextView textViewCNIC;
    @Bind(R.id.textViewshopAddress)
    public TextView textViewshopAddress;
    @Bind(R.id.textViewMobileNumber)
    public TextView textViewMobileNumber;
    @Bind(R.id.textViewitemName)
    public TextView textViewitemName;
    @Bind(R.id.textViewChallanPaid)
    public TextView textViewChallanPaid;

    @Bind(R.id.textViewPSID)
    public TextView textViewPSID;
    @Bind(R.id.textViewPaidAmount)
    public TextView textViewPaidAmount;
    @Bind(R.id.textViewDueDate)
    public TextView textViewDueDate;
    @Bind(R.id.textViewPaidDate)
    public TextView textViewPaidDate;

    @Bind(R.id.llFine)
    public LinearLayout llFine;
    @Bind(R.id.llPSID)
    public LinearLayout llPSID;
    @Bind(R.id.llChallanPaid)
    public LinearLayout llChallanPaid;
    @Bind(R.id.llPaidAmount)
    public LinearLayout llPaidAmount;
    @Bind(R.id.llDueDate)
    public LinearLayout llDueDate;
    @Bind(R.id.llPaidDate)
    public LinearLayout llPaidDate;
    @Bind(R.id.llVideo)
    public LinearLayout llVideo;
    @Bind(R.id.btnVideo)
    public Button btnVideo;

    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;
    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;

    @Bind(R.id.tvshopSealedImage)
    public TextView tvshopSealedImage;
    @Bind(R.id.tvfineImage)
    public TextView tvfineImage;
    @Bind(R.id.tvnoOffenceImage)
    public TextView tvnoOffenceImage;
    @Bind(R.id.imageshopSealedImage)
    public ImageView imageshopSealedImage;
    @Bind(R.id.imagefineImage)
    public ImageView imagefineImage;
    @Bind(R.id.imagenoOffenceImage)
    public ImageView imagenoOffenceImage;
    @Bind(R.id.tvFirImage)
    public TextView tvFirImage;
    @Bind(R.id.imageFir)
    public ImageView imageFir;

    /**
     * Set once in onCreate from the Intent, then read by the fill methods and by onClick. The fill
     * methods dereference it without their own null check, and onCreate calls them only after
     * finding it non-null.
     */
    public InspectionInfo inspectionInfo = null;

    /**
     * setContentView must run before ButterKnife.bind, because bind looks the IDs up in the
     * inflated layout. The record is read only after the click listeners are attached, so the back
     * button still works when the extra is missing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_detail);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        // The title TextView, and below it the back Button, are looked up in the custom action-bar
        // view rather than the activity layout. The title is set inside a try, so a failure there
        // is ignored.
        TextView textView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textView.setText(getString(R.string.Inspection_detail));
        } catch (Exception e) {
        }

        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnVideo.setOnClickListener(this);
        try {
            Intent intent = getIntent();
            // A missing extra gives null and leaves the layout as inflated. An extra of another
            // class throws ClassCastException, which the catch below absorbs, leaving the screen
            // unfilled.
            inspectionInfo = (InspectionInfo) intent.getSerializableExtra("info");
            if (inspectionInfo != null) {
                // The three fill calls run in this order inside one try. An exception that escapes
                // one of them skips the rest, including the video row below.
                bindInspectionDetails();
                bindLocation();
                loadInspectionImages();
                // The video row shows only when the video name is non-null and non-empty;
                // otherwise it is hidden.
                llVideo.setVisibility(inspectionInfo.getInspectionVideo() != null && !inspectionInfo.getInspectionVideo().equalsIgnoreCase("") ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Handles four images in separate try blocks, each with the same rule. A name that is
     * non-null, non-empty and not the text "null" in any letter case shows the caption and the
     * image, and starts a Glide load from Keys.url() followed by "InspectionImages/" and the name.
     * Anything else, or any exception, hides both views. For a name "a.jpg", the URL ends in
     * "InspectionImages/a.jpg". Glide loads asynchronously, so the image view is shown before its
     * picture arrives.
     */
    public final void loadInspectionImages() {
        try {
            if (inspectionInfo.getShopSealedImage() != null && !inspectionInfo.getShopSealedImage().equalsIgnoreCase("") && !inspectionInfo.getShopSealedImage().equalsIgnoreCase("null")) {
                String strUrl = Keys.url() + "InspectionImages/" + inspectionInfo.getShopSealedImage();
                ImageRequestOptions options = new ImageRequestOptions();
                options.applyDisplayOptions();
                options.applyLoadOptions();
                // Glide.with(this) ties the request to this activity's lifecycle. The default
                // options are set on that manager before load, so they apply to this request.
                RequestManager requestManager = Glide.with(this);
                requestManager.setDefaultRequestOptions(options);
                requestManager.load(strUrl).into(imageshopSealedImage);
                tvshopSealedImage.setVisibility(View.VISIBLE);
                imageshopSealedImage.setVisibility(View.VISIBLE);

            } else {
                tvshopSealedImage.setVisibility(View.GONE);
                imageshopSealedImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvshopSealedImage.setVisibility(View.GONE);
            imageshopSealedImage.setVisibility(View.GONE);
        }

        try {
            if (inspectionInfo.getFineImage() != null && !inspectionInfo.getFineImage().equalsIgnoreCase("")&& !inspectionInfo.getFineImage().equalsIgnoreCase("null")) {
                String strUrl = Keys.url() + "InspectionImages/" + inspectionInfo.getFineImage();
                ImageRequestOptions options = new ImageRequestOptions();
                options.applyDisplayOptions();
                options.applyLoadOptions();
                RequestManager requestManager = Glide.with(this);
                requestManager.setDefaultRequestOptions(options);
                requestManager.load(strUrl).into(imagefineImage);
                tvfineImage.setVisibility(View.VISIBLE);
                imagefineImage.setVisibility(View.VISIBLE);

            } else {
                tvfineImage.setVisibility(View.GONE);
                imagefineImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvfineImage.setVisibility(View.GONE);
            imagefineImage.setVisibility(View.GONE);
        }
        try {
            // A failure in the sealed-shop or fine block does not reach this one, because each
            // image has its own try.
            if (inspectionInfo.getFirImage() != null && !inspectionInfo.getFirImage().equalsIgnoreCase("")&& !inspectionInfo.getFirImage().equalsIgnoreCase("null")) {
                String strUrl = Keys.url() + "InspectionImages/" + inspectionInfo.getFirImage();
                ImageRequestOptions options = new ImageRequestOptions();
                options.applyDisplayOptions();
                options.applyLoadOptions();
                RequestManager requestManager = Glide.with(this);
                requestManager.setDefaultRequestOptions(options);
                requestManager.load(strUrl).into(imageFir);
                tvFirImage.setVisibility(View.VISIBLE);
                imageFir.setVisibility(View.VISIBLE);

            } else {
                tvFirImage.setVisibility(View.GONE);
                imageFir.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvFirImage.setVisibility(View.GONE);
            imageFir.setVisibility(View.GONE);
        }
        try {
            if (inspectionInfo.getNoOffenceImage() != null && !inspectionInfo.getNoOffenceImage().equalsIgnoreCase("")&& !inspectionInfo.getNoOffenceImage().equalsIgnoreCase("null")) {
                String strUrl = Keys.url() + "InspectionImages/" + inspectionInfo.getNoOffenceImage();
                ImageRequestOptions options = new ImageRequestOptions();
                options.applyDisplayOptions();
                options.applyLoadOptions();
                RequestManager requestManager = Glide.with(this);
                requestManager.setDefaultRequestOptions(options);
                requestManager.load(strUrl).into(imagenoOffenceImage);
                tvnoOffenceImage.setVisibility(View.VISIBLE);
                imagenoOffenceImage.setVisibility(View.VISIBLE);

            } else {
                tvnoOffenceImage.setVisibility(View.GONE);
                imagenoOffenceImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvnoOffenceImage.setVisibility(View.GONE);
            imagenoOffenceImage.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the text rows, each in its own try so that one bad field does not stop the others.
     * Values go through "" + value, so a null getter result appears as the text "null" rather than
     * throwing.
     */
    public final void bindInspectionDetails() {
        try {
            textViewDate.setText(inspectionInfo.getDate() + "");
        } catch (Exception e) {
        }
        try {
            // Picks the first flag equal to 1 in this order: getOverCharging, getHoarding,
            // getHoardingInspection, getAdultrations, getOtherOffence, getNoOffence,
            // getRateListNotDisplayed. For example, with hoarding and no-offence both set to 1,
            // the hoarding label is shown; with none set, the text is empty.
            textViewOffencType.setText("" + (inspectionInfo.getOverCharging() == 1 ? getString(R.string.menu_overCharging)
                    : (inspectionInfo.getHoarding() == 1 ? getString(R.string.menu_hoarding)
                    : (inspectionInfo.getHoardingInspection() == 1 ? getString(R.string.menu_hoardingInspection)
                    : (inspectionInfo.getAdultrations() == 1 ? getString(R.string.menu_adultrations)
                    : (inspectionInfo.getOtherOffence() == 1 ? getString(R.string.menu_OtherOffence)
                    : (inspectionInfo.getNoOffence() == 1 ? getString(R.string.menu_noOffence)
                    : (inspectionInfo.getRateListNotDisplayed() == 1 ? getString(R.string.menu_RateListNotDisplayed) : ""))))))));
        } catch (Exception e) {
        }
        try {
            // A null or empty hoarding value hides the whole row. Otherwise only the text is set,
            // and the row keeps whatever visibility the layout gives it.
            if (inspectionInfo.getHoardingData() == null || inspectionInfo.getHoardingData().equalsIgnoreCase("")) {
                llHoardingdata.setVisibility(View.GONE);
            } else {
                textViewHoardingdata.setText("" + inspectionInfo.getHoardingData());
            }
        } catch (Exception e) {
            llHoardingdata.setVisibility(View.GONE);
        }
        try {
            textViewActionTyp.setText("" + AppUtils.getViolationSummary(this, inspectionInfo));
        } catch (Exception e) {

        }
        try {
            textViewfirNo.setText("" + inspectionInfo.getFirNo());
        } catch (Exception e) {
        }
        try {
            textViewtotalArrest.setText("" + inspectionInfo.getTotalArrest());
        } catch (Exception e) {
        }
        try {
            textViewtehsil.setText("" + inspectionInfo.getTehsil());
        } catch (Exception e) {
        }
        try {
            textViewdistrictName.setText("" + inspectionInfo.getDistrictName());
        } catch (Exception e) {
        }

        try {
            textViewremarks.setText("" + inspectionInfo.getRemarks());
        } catch (Exception e) {
        }
        try {
            textViewshopAddress.setText("" + inspectionInfo.getShopAddress());
        } catch (Exception e) {
        }
        try {
            textViewMobileNumber.setText("" + inspectionInfo.getMobileNumber());
        } catch (Exception e) {
        }
        try {
            textViewitemName.setText("" + inspectionInfo.getItemName());
        } catch (Exception e) {
        }
        try {
            // Name and CNIC blank their text when the getter throws; several fields above instead
            // keep whatever text the layout had.
            textViewName.setText("" + inspectionInfo.getName());
        } catch (Exception e) {
            textViewName.setText("");
        }
        try {
            textViewCNIC.setText("" + inspectionInfo.getCnic());
        } catch (Exception e) {
            textViewCNIC.setText("");
        }
        // This test sits outside any try, so an exception from getFine leaves the method and
        // reaches onCreate's catch. That skips bindLocation and the image and video setup. A value
        // other than 1 hides all six fine and challan rows.
        if (inspectionInfo.getFine() == 1) {
            try {
                textViewFineImposed.setText("" + inspectionInfo.getFineImposed());
            } catch (Exception e) {
            }
            try {
                textViewPSID.setText("" + inspectionInfo.getPsid());
            } catch (Exception e) {
                textViewPSID.setText("");
            }
            try {
                textViewChallanPaid.setText("" + inspectionInfo.getChallanPaidStatus());
            } catch (Exception e) {
                textViewChallanPaid.setText("");
            }
            try {
                textViewPaidDate.setText("" + inspectionInfo.getPaidDate());
            } catch (Exception e) {
                textViewPaidDate.setText("");
            }
            try {
                textViewDueDate.setText("" + inspectionInfo.getDueDate());
            } catch (Exception e) {
                textViewDueDate.setText("");
            }
            try {
                textViewPaidAmount.setText("" + inspectionInfo.getPaidAmount());
            } catch (Exception e) {
                textViewPaidAmount.setText("");
            }
        } else {
            llFine.setVisibility(View.GONE);
            llPSID.setVisibility(View.GONE);
            llChallanPaid.setVisibility(View.GONE);
            llPaidAmount.setVisibility(View.GONE);
            llDueDate.setVisibility(View.GONE);
            llPaidDate.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the location row and wires the map link only when latitude and longitude are both
     * non-null and non-empty; the record is also attached as the link's tag. Otherwise, or on any
     * exception, the row is hidden and this method gives the link no listener.
     */
    public final void bindLocation() {
        try {
            if (inspectionInfo.getLatitude() != null && !inspectionInfo.getLatitude().equalsIgnoreCase("") && inspectionInfo.getLongitude() != null && !inspectionInfo.getLongitude().equalsIgnoreCase("")) {
                LLLocation.setVisibility(View.VISIBLE);
                textViewGotoMap.setTag(inspectionInfo);
                textViewGotoMap.setOnClickListener(this);
            } else {
                LLLocation.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LLLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * Every click listener set in this class lands here, and the view ID decides the action. The
     * checks are separate ifs and finish() does not return, but each view has a single ID, so at
     * most one branch acts.
     */
    @Override
    public void onClick(View v) {
        // Ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        // The timestamp is stored only for accepted clicks. With a stored 5000 ms, a click at 5800
        // ms is dropped and leaves 5000, while one at 6100 ms passes and stores 6100. The field is
        // read through the AppState class rather than this activity, so any code that updates it
        // also shifts this window.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v, this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.textViewGotoMap) {
            // The coordinate test repeats bindLocation's and adds a null check on the record. The
            // extras use the keys "lat" and "log", which MapsLocationActivity must read by those
            // exact names, and both coordinates are passed as strings.
            if (inspectionInfo != null && inspectionInfo.getLatitude() != null && !inspectionInfo.getLatitude().equalsIgnoreCase("") && inspectionInfo.getLongitude() != null && !inspectionInfo.getLongitude().equalsIgnoreCase("")) {
                Intent intent = new Intent(this, MapsLocationActivity.class);
                intent.putExtra("title", "" + getString(R.string.complaint_location));
                intent.putExtra("name", "" + getString(R.string.complaint_location));
                intent.putExtra("lat", "" + inspectionInfo.getLatitude());
                intent.putExtra("log", "" + inspectionInfo.getLongitude());
                startActivity(intent);
            }
        }
        if (v.getId() == R.id.btnVideo) {
            Intent intent = new Intent(this, WebViewActivity.class);

            // If the URL cannot be built, for example with inspectionInfo null, strUrl stays empty
            // and the web view screen is still started with an empty "url" extra. A null video
            // name would be appended as the text "null".
            String strUrl = "";
            try {
                strUrl = Keys.url() + inspectionInfo.getInspectionVideo() + "";
            } catch (Exception e) {
            }
            intent.putExtra("url", "" + strUrl);
            startActivity(intent);
        }
    }
}
