/*
 * Shows one shop inspection that arrives as a serialized ShopInspectionDetail extra: header text
 * fields, a list of its scale inspections, and optional location and image rows. onCreate reads
 * the extra, then fillDetails and the two visibility methods fill views that ButterKnife.bind has
 * just assigned, so that order is required. The location and image rows only get this activity as
 * click listener when their data is present, and onClick re-checks the same data before opening
 * MapsLocationActivity or ImageActivity.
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
import com.valletia.pricemagistrate.model.petrolpumplist.ShopInspectionDetail;
import com.valletia.pricemagistrate.model.petrolpumplist.ShopScaleInspection;

import app.adapter.ShopScaleInspectionAdapter;
import app.helpers.AppUtils;
import app.petrol.listeners.ShopScaleInspectionClickListener;
import state.AppState;

import java.util.ArrayList;

public class ShopInspectionDetailActivity extends AppCompatActivity implements View.OnClickListener {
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

    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;
    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;

    @Bind(R.id.LLImage)
    public LinearLayout LLImage;
    @Bind(R.id.textViewImage)
    public TextView textViewImage;

    /**
     * Set once in onCreate from the intent. It stays null if the extra is missing, and each method
     * here tolerates that through null checks or try blocks.
     */
    public ShopInspectionDetail inspectionDetail;

    @Override
    public void onClick(final View v) {
        // AppState.lastClickTime is shared, so a tap is dropped if any code writing that field
        // recorded a click under 1000 ms earlier. For example, a click at 5000 ms followed by one
        // at 5600 ms gives 600 and is ignored, while one at 6000 ms passes and becomes the new
        // reference.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v, this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.textViewGotoMap) {
            // Both coordinates must be non-null and non-empty, the same test
            // updateLocationVisibility uses. They are passed on as strings under the keys lat and
            // log.
            if (inspectionDetail != null && inspectionDetail.getLatitude() != null && !inspectionDetail.getLatitude().equalsIgnoreCase("") && inspectionDetail.getLongitude() != null && !inspectionDetail.getLongitude().equalsIgnoreCase("")) {
                Intent i = new Intent(this, MapsLocationActivity.class);
                i.putExtra("title", "" + getString(R.string.inspection_location));
                i.putExtra("name", "" + getString(R.string.inspection_location));
                i.putExtra("lat", "" + inspectionDetail.getLatitude());
                i.putExtra("log", "" + inspectionDetail.getLongitude());
                startActivity(i);
            }
        }
        if (v.getId() == R.id.textViewImage) {
            if (inspectionDetail != null && inspectionDetail.getImage() != null && !inspectionDetail.getImage().equalsIgnoreCase("")) {
                Intent i = new Intent(this, ImageActivity.class);
                String imageUrl = "";
                try {
                    // Joins Keys.url(), the wmImages resource and the stored image name with a
                    // slash, so an image name a.jpg ends in wmImages + "/a.jpg". If building the
                    // URL throws, imageUrl stays empty and ImageActivity is still started with it.
                    imageUrl = Keys.url() + getString(R.string.wmImages) + "/" + inspectionDetail.getImage();
                } catch (Exception e) {
                }
                i.putExtra("imageUrl", "" + imageUrl);
                startActivity(i);
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_inspection_detail);
        ButterKnife.bind(this);
        // setDisplayOptions replaces every display flag at once. The later call that passes only
        // DISPLAY_SHOW_CUSTOM therefore leaves just the custom title view, overriding the home
        // flags set in between.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        // The custom view must already be set, since txtTitle and btnBack live in action_bar_title
        // rather than in the activity layout.
        TextView textViewTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

        try {
            textViewTitle.setText(getString(R.string.InspectionDetail));
        } catch (Exception e) {
        }

        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        try {
            // The key must match the one ShopInspectionListActivity puts. If the extra is missing,
            // getInspections throws on null and the catch skips every later step, leaving the
            // fields empty and the list without an adapter.
            inspectionDetail = (ShopInspectionDetail) getIntent().getSerializableExtra("shopInspectionDetail");
            ArrayList<ShopScaleInspection> shopScalesList = inspectionDetail.getInspections();
            fillDetails();
            updateLocationVisibility();
            updateImageVisibility();

            // The same list instance goes to the adapter and to the item click listener, so both
            // work from the same positions.
            ShopScaleInspectionAdapter adapter = new ShopScaleInspectionAdapter(this, shopScalesList);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new ShopScaleInspectionClickListener(this, shopScalesList));

        } catch (Exception e) {

        }

    }

    public final void updateImageVisibility() {
        try {
            // A null or empty image name hides the image row. The catch hides it too when
            // inspectionDetail is null.
            if (inspectionDetail.getImage() != null && !inspectionDetail.getImage().equalsIgnoreCase("")) {
                LLImage.setVisibility(View.VISIBLE);
                textViewImage.setTag(inspectionDetail);
                textViewImage.setOnClickListener(this);
            } else {
                LLImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LLImage.setVisibility(View.GONE);
        }

    }

    public final void updateLocationVisibility() {
        try {
            // Latitude and longitude are both required. A record with only one of them hides the
            // location row, as does a null inspectionDetail via the catch.
            if (inspectionDetail.getLatitude() != null && !inspectionDetail.getLatitude().equalsIgnoreCase("") && inspectionDetail.getLongitude() != null && !inspectionDetail.getLongitude().equalsIgnoreCase("")) {
                LLLocation.setVisibility(View.VISIBLE);
                textViewGotoMap.setTag(inspectionDetail);
                textViewGotoMap.setOnClickListener(this);
            } else {
                LLLocation.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LLLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Each setter sits in its own try, so a failure on one field does not stop the rest. "" +
     * value turns a null getter result into the text null.
     */
    public final void fillDetails() {
        try {
            textViewtehsil.setText("" + inspectionDetail.getTehsil());
        } catch (Exception e) {
        }

        try {
            textViewdistrictName.setText("" + inspectionDetail.getDistrict());
        } catch (Exception e) {
        }
        try {
            textViewBazaar.setText("" + inspectionDetail.getBazaar());
        } catch (Exception e) {
        }
        try {
            textViewArea.setText("" + inspectionDetail.getArea());
        } catch (Exception e) {
        }
        try {
            textViewShop.setText("" + inspectionDetail.getShop());
        } catch (Exception e) {
        }
        try {
            textViewOwnerName.setText("" + inspectionDetail.getOwnerName());
        } catch (Exception e) {
        }
        try {
            textViewContactNumber.setText("" + inspectionDetail.getContactNumber());
        } catch (Exception e) {
        }
        try {
            textViewCommercialUnit.setText("" + inspectionDetail.getCommercialUnit());
        } catch (Exception e) {
        }
        try {
            textViewProduct.setText("" + inspectionDetail.getProduct());
        } catch (Exception e) {
        }
        try {
            textViewtotalScales.setText("" + inspectionDetail.getTotalScales());
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

    }
}
