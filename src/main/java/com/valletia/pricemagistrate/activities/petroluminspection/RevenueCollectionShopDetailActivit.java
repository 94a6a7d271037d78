/*
 * Shows one shop received as a serialized RevenueShopDetailInfo extra: header fields, a list of
 * its scales, and optional map and image links. onCreate binds views, builds a custom action bar
 * and reads the extra into shopDetail. It then calls bindShopDetails, setupLocationButton and
 * setupImageButton before attaching the scale adapter and item click listener. Those helpers and
 * onClick all read the shared shopDetail field, so it must be set first. The map and image rows
 * appear only when the matching values are non-empty, and taps on them open MapsLocationActivity
 * or ImageActivity.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.ImageActivity;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenueShopDetailInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenueShopScaleInfo;

import app.adapter.RevenueShopScaleAdapter;
import state.AppState;
import app.helpers.AppUtils;
import app.petrol.listeners.RevenueShopScaleClickListener;

import java.util.ArrayList;

public class RevenueCollectionShopDetailActivit extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.listView)
    public ListView listView;
    @Bind(R.id.textViewtehsil)
    public TextView textViewtehsil;
    @Bind(R.id.textViewdistrictName)
    public TextView textViewdistrictName;

    @Bind(R.id.textViewBazaar)
    public TextView textViewBazaar;
    @Bind(R.id.textViewArea)
    public TextView textViewArea;
    @Bind(R.id.textViewShop)
    public TextView textViewShop;
    @Bind(R.id.textViewOwnerName)
    public TextView textViewOwnerName;
    @Bind(R.id.textViewContactNumber)
    public TextView textViewContactNumber;
    @Bind(R.id.textViewCommercialUnit)
    public TextView textViewCommercialUnit;
    @Bind(R.id.textViewProduct)
    public TextView textViewProduct;

    @Bind(R.id.textViewtotalScales)
    public TextView textViewtotalScales;

    /**
     * Set once in onCreate from the "revenueShopDetailInfo" extra, and read by every other method.
     * When it is null, the try in onCreate stops at its first use, so no field, row or list gets
     * filled.
     */
    public RevenueShopDetailInfo shopDetail;

    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;
    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;

    @Bind(R.id.LLImage)
    public LinearLayout LLImage;
    @Bind(R.id.textViewImage)
    public TextView textViewImage;
    /**
     * Handles the back button, the map link and the image link. Taps are debounced through the
     * static AppState.lastClickTime. For example, with the last tap at 5000 ms and this one at
     * 5600 ms, the 600 ms gap is under 1000 and the tap is dropped. The three id checks are
     * separate ifs, but only one can match a given view.
     */
    @Override
    public void onClick(View view) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        // The time is recorded only after the check passes, so dropped taps do not extend the
        // window.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(view, RevenueCollectionShopDetailActivit.this);
        if (view.getId() == R.id.btnBack) {
            finish();
        }

        // Repeats the coordinate conditions of setupLocationButton. The map screen gets the same
        // inspection_location string as title and name, plus the coordinates as strings under
        // "lat" and "log".
        if (view.getId() == R.id.textViewGotoMap) {
            if (shopDetail != null)
                if (shopDetail.getLatitude() != null && !shopDetail.getLatitude().equalsIgnoreCase(""))
                    if (shopDetail.getLongitude() != null && !shopDetail.getLongitude().equalsIgnoreCase(""))
                    {
                        Intent intent = new Intent(this, MapsLocationActivity.class);
                        intent.putExtra("title", "" + getString(R.string.inspection_location));
                        intent.putExtra("name", "" + getString(R.string.inspection_location));
                        intent.putExtra("lat", "" + shopDetail.getLatitude());
                        intent.putExtra("log", "" + shopDetail.getLongitude());
                        startActivity(intent);

                    }
        }

        // The URL is built from the Keys.url() base, the wmImages string, a slash and the stored
        // image name. If building it throws, urlimage stays empty and ImageActivity still opens
        // with an empty "imageUrl".
        if (view.getId() == R.id.textViewImage) {
        if (shopDetail!=null)
        if (shopDetail.getImage()!=null && !shopDetail.getImage().equalsIgnoreCase(""))
        {
            Intent intent = new Intent(this, ImageActivity.class);
            String urlimage="";
            try {
                urlimage = Keys.url() + getString(R.string.wmImages) + "/" + shopDetail.getImage();
            }catch (Exception e){e.getMessage();}
            intent.putExtra("imageUrl",""+urlimage);
            startActivity(intent);
        }
    }
}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_collection_shop_detail);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions replaces all display flags, so this call leaves only
        // DISPLAY_SHOW_CUSTOM set. The custom action_bar_title view, with its own btnBack, is what
        // the bar shows.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        ArrayList<RevenueShopScaleInfo> revenueShopScaleInfos;

        TextView textViewTitle = (TextView) getSupportActionBar().getCustomView()
                .findViewById(R.id.txtTitle);
        try {
            textViewTitle.setText(getString(R.string.ViewRevenueCollectionfromShopsDetail));
        }catch (Exception e){e.getMessage();}
        Button btnBack = (Button) getSupportActionBar()
                .getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
 // Everything from reading the extra to wiring the list sits in one try. A missing extra, or a
 // failure in any step, skips the remaining steps and leaves the screen as the layout defines it.
 try {
     shopDetail = (RevenueShopDetailInfo) getIntent().getSerializableExtra("revenueShopDetailInfo");
     revenueShopScaleInfos = shopDetail.getRevenueShopScaleInfos();

     bindShopDetails();
     setupLocationButton();
     setupImageButton();
     // The same scale list backs both the adapter and the click listener, so positions seen by the
     // listener line up with the rows shown.
     RevenueShopScaleAdapter revenueShopScaleAdapter = new RevenueShopScaleAdapter(RevenueCollectionShopDetailActivit.this, revenueShopScaleInfos);
     listView.setAdapter(revenueShopScaleAdapter);

     listView.setOnItemClickListener(new RevenueShopScaleClickListener(RevenueCollectionShopDetailActivit.this, revenueShopScaleInfos));
 } catch (Exception e){}
    }

    /**
     * Shows the image row only for a non-null, non-empty image name, then makes this activity the
     * link's click listener. Any exception, such as shopDetail being null, hides the row instead.
     */
    public final void setupImageButton() {
        try {
            if (shopDetail.getImage()!=null && !shopDetail.getImage().equalsIgnoreCase(""))
            {
                LLImage.setVisibility(View.VISIBLE);
                textViewImage.setTag(shopDetail);
                textViewImage.setOnClickListener(RevenueCollectionShopDetailActivit.this);
            }
            else {LLImage.setVisibility(View.GONE);}
        }catch (Exception e){
            LLImage.setVisibility(View.GONE);
        }

    }

    /**
     * Works the same way as setupImageButton, but both latitude and longitude must be non-empty. A
     * shop with only one coordinate gets its location row hidden.
     */
    public final void setupLocationButton() {
        try {
            if (shopDetail.getLatitude()!=null && !shopDetail.getLatitude().equalsIgnoreCase("")
                    && shopDetail.getLongitude()!=null && !shopDetail.getLongitude().equalsIgnoreCase(""))
                {
                    LLLocation.setVisibility(View.VISIBLE);
                    textViewGotoMap.setTag(shopDetail);
                    textViewGotoMap.setOnClickListener(RevenueCollectionShopDetailActivit.this);
                }
                else {LLLocation.setVisibility(View.GONE);}
        }catch (Exception e){
            LLLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Each field has its own try, so one failing getter leaves the others filled. The "" prefix
     * turns every value into text, so a null getter result shows as the word "null".
     */
    public final void bindShopDetails() {
        try {textViewtehsil.setText(""+shopDetail.getTehsil());}catch (Exception e){e.getMessage();}
        try {textViewdistrictName.setText(""+shopDetail.getDistrict());}catch (Exception e){e.getMessage();}

        try {textViewBazaar.setText(""+shopDetail.getBazaar());}catch (Exception e){e.getMessage();}
        try {textViewArea.setText(""+shopDetail.getArea());}catch (Exception e){e.getMessage();}
        try {textViewShop.setText(""+shopDetail.getShop());}catch (Exception e){e.getMessage();}
        try {textViewOwnerName.setText(""+shopDetail.getOwnerName());}catch (Exception e){e.getMessage();}
        try {textViewContactNumber.setText(""+shopDetail.getContactNumber());}catch (Exception e){e.getMessage();}
        try {textViewCommercialUnit.setText(""+shopDetail.getCommercialUnit());}catch (Exception e){e.getMessage();}
        try {textViewProduct.setText(""+shopDetail.getProduct());}catch (Exception e){e.getMessage();}

        try {textViewtotalScales.setText(""+shopDetail.getTotalScales());}catch (Exception e){e.getMessage();}

    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
