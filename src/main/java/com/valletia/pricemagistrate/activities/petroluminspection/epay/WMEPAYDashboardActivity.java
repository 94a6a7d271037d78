/*
 * Entry dashboard for ePay with two tiles, petrol pump and weights and measures shop, each opening
 * WMPSIDDashboardActivity with a different string in the type extra. That string decides which
 * services and list screens the next screen uses. The action bar shows a custom title view whose
 * back button closes the screen, and every tap first passes the click debounce kept in AppState.
 */
package com.valletia.pricemagistrate.activities.petroluminspection.epay;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;

import app.databinding.PumpSelectionBindingBase;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import state.AppState;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WMEPAYDashboardActivity extends BaseActivity implements View.OnClickListener{

    public PumpSelectionBindingBase binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_wmepaydashboard);

        PrefsHelper.getPreference(this, getString(R.string.roleid));
        PrefsHelper.getPreference(this, getString(R.string.role_type));
        try {



            Date c = new Date();
            SimpleDateFormat df = new SimpleDateFormat(getString(R.string.current_date_format));
            df.format(c);


        }catch (Exception e){

        }

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView mTitleTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            mTitleTextView.setText(getString(R.string.GeneratePSID));
             }catch (Exception e){}
        Button btn = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btn.setOnClickListener(this);
        binding.petrolPumpLayout.setOnClickListener(this);
        binding.weightsLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 500) {
            return;
        }
        // The time is stored on the shared AppState, so the 500 ms window also counts taps made on
        // other screens that use the same field.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        // Closes the soft keyboard before any navigation.
        AppUtils.hideKeyboard(v,this);

        // finish() does not return early; the checks below do not match the back button's id, so
        // nothing else starts.
        if (v.getId() == R.id.btnBack) {
            finish();

        }
        if (v.getId() == R.id.llPetrolPump) {
            // Petrol pump type; the next screen compares against it to choose the petrol pump
            // services and list screens.
            String type = getString(R.string.ClubPSIDDashboardForPetrolPump);
            try{

                Intent intnt = new Intent(this, WMPSIDDashboardActivity.class);
                intnt.putExtra(getString(R.string.type), type);
                startActivity(intnt);

            }catch(Exception ex)
            {}
        }
        if (v.getId() == R.id.llWeightsandMeasures) {
            // Shop type, the other value the next screen accepts; any other string makes its
            // generate-PSID tap do nothing.
            String type = getString(R.string.ClubPSIDDashboardForShop);
            try{

                Intent intnt = new Intent(this, WMPSIDDashboardActivity.class);
                intnt.putExtra(getString(R.string.type), type);
                startActivity(intnt);

            }catch(Exception ex)
            {}
        }
    }
    @Override
    public final void onResume() {
        super.onResume();

        // Runs BaseActivity's location permission check each time the screen comes to the front;
        // onPause stops location updates before calling super.
        showLocationPermissionDialog();
    }

    @Override
    public final void onPause() {

        stopLocationUpdates();


        super.onPause();


    }

}
