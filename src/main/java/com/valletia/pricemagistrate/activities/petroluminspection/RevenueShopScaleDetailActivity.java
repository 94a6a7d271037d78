/*
 * Shows one scale, passed as a serialized RevenueShopScaleInfo under the "info" extra. onCreate
 * binds views, sets a custom action bar title with its own back button, stores the extra in
 * scaleInfo and calls bindScaleFields. That method writes the scale number, type, fee, last
 * verification and denomination into text views. The only click handled is the back button.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenueShopScaleInfo;

import state.AppState;
import app.helpers.AppUtils;

public class RevenueShopScaleDetailActivity extends AppCompatActivity implements View.OnClickListener {


    @Bind(R.id.textViewScaleNo)
    public TextView textViewScaleNo;
    @Bind(R.id.textViewScaleType)
    public TextView textViewScaleType;
    @Bind(R.id.textViewFee)
    public TextView textViewFee;
    @Bind(R.id.textViewLastVerification)
    public TextView textViewLastVerification;
    @Bind(R.id.textViewDenomination)
    public TextView textViewDenomination;
    /**
     * Null when the "info" extra is missing. bindScaleFields then fails field by field and leaves
     * each view as the layout defines it.
     */
    public RevenueShopScaleInfo scaleInfo;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_shop_scale_detail);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // This call replaces all earlier display flags, leaving only the custom title view with
        // its btnBack.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView textViewTitle = (TextView) getSupportActionBar().getCustomView()
                .findViewById(R.id.txtTitle);
        try {
            textViewTitle.setText(getString(R.string.ShopScaleDetail));
        }catch (Exception e){e.getMessage();}
        Button btnBack = (Button) getSupportActionBar()
                .getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
try {
    scaleInfo = (RevenueShopScaleInfo) getIntent().getSerializableExtra("info");

    bindScaleFields();
}catch (Exception e){e.getMessage();}
    }

    /**
     * Each setText has its own try, so one failure leaves the other fields set. A null getter
     * result shows as "null" because of the "" prefix.
     */
    public final void bindScaleFields() {

        try {textViewScaleNo.setText(""+scaleInfo.getScaleNo());}catch (Exception e){e.getMessage();}
        try {textViewScaleType.setText(""+scaleInfo.getScaleType());}catch (Exception e){e.getMessage();}
        try {textViewFee.setText(""+scaleInfo.getFee());}catch (Exception e){e.getMessage();}
        try {textViewLastVerification.setText(""+scaleInfo.getLastVerification());}catch (Exception e){e.getMessage();}
        try {textViewDenomination.setText(""+scaleInfo.getDenomination());}catch (Exception e){e.getMessage();}
    }

    /**
     * Uses the static AppState.lastClickTime, which RevenueCollectionShopDetailActivit also
     * writes. A tap there less than 1000 ms earlier also causes a tap here to be dropped.
     */
    @Override
    public void onClick(View view) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(view, RevenueShopScaleDetailActivity.this);
        if (view.getId() == R.id.btnBack) {
            finish();
        }


    }

    @Override
    public final void onResume() {
        super.onResume();

    }
}
