/*
 * Second-level ePay dashboard for one business kind, petrol pump or shop, read from the type extra
 * into dashboardType and shown as the title. The generate-PSID section posts the user's saved IDs
 * to the revenue list service for that kind. onServerResponse parses a non-empty list into
 * AppState and opens the matching revenue collection screen with the type and an epay flag of 1.
 * The paid and unpaid sections go through openPsidList, which starts the club PSID list screen of
 * the same kind with the chosen list type. dashboardType must match one of the two kinds for
 * either path to act.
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
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionPPListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionShopListActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenuePPList;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenuesShopList;

import callbacks.ServerResponseListener;
import app.databinding.ThreeSectionBindingBase;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import json.JsonParser;
import state.AppState;
import network.ApiRequestTask;
import urls.UrlBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WMPSIDDashboardActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    public ThreeSectionBindingBase binding;
    /**
     * Petrol pump or shop type from the intent; it stays null if the extras are missing, because
     * the exception is swallowed.
     */
    public String dashboardType;
    /**
     * Copy of dashboardType taken when a request is sent, then forwarded as the type extra once
     * the reply arrives.
     */
    public String requestType;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_wmpsiddashboard);

        PrefsHelper.getPreference(this, getString(R.string.roleid));
        PrefsHelper.getPreference(this, getString(R.string.role_type));
        try {



            Date c = new Date();
            SimpleDateFormat df = new SimpleDateFormat(getString(R.string.current_date_format));
            df.format(c);


            dashboardType = getIntent().getExtras().getString(getString(R.string.type));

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

            // The type string itself is used as the screen title.
            mTitleTextView.setText(dashboardType);
        }catch (Exception e){}
        Button btn = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btn.setOnClickListener(this);
        binding.sectionOne.setOnClickListener(this);
        binding.sectionTwo.setOnClickListener(this);
        binding.sectionThree.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 500) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v,this);

        if (v.getId() == R.id.btnBack) {
            finish();

        }
        // Picks the service from the kind; an unknown kind returns before any request is built.
        if (v.getId() == R.id.llGeneratePSID) {
            String url = "";
            if (dashboardType.equalsIgnoreCase(getString(R.string.ClubPSIDDashboardForPetrolPump)))
                url = "api/PetrolPump/PSIDGenerationList";
            else if (dashboardType.equalsIgnoreCase(getString(R.string.ClubPSIDDashboardForShop)))
                url = "api/WeightsMeasures/RevenueList";
            else
                return;

            requestType = dashboardType;

            if (AppUtils.isNetworkConnected(this))
            {
                String wsName = url;
                String requestUrl = UrlBuilder.build(new StringBuilder(), "", wsName);

                List<NameValuePair> nameValuePairs  = new ArrayList<>(8);
                // All IDs come from saved preferences and are joined to "" so each is sent as
                // text.
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.userID), "" + PrefsHelper.getPreference(this, getString(R.string.userID))));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.id), "" + PrefsHelper.getPreference(this, getString(R.string.id))));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.roleid), "" + PrefsHelper.getPreference(this, getString(R.string.roleid))));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.districtid), "" + PrefsHelper.getPreference(this, getString(R.string.districtid))));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), "" + PrefsHelper.getPreference(this, getString(R.string.tehsilid))));
                // Dates are always sent empty here; this screen has no date fields.
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.fromdate), ""));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.todate), ""));
                // Only the shop revenue list request carries selection "1".
                if (wsName == "api/WeightsMeasures/RevenueList")
                {
                    nameValuePairs.add(new BasicNameValuePair(getString(R.string.selection), "1"));
                }
                ApiRequestTask taskRequest = new ApiRequestTask(this, this, wsName, 3, getString(R.string.loading_data), nameValuePairs);
                taskRequest.execute(requestUrl);
            }
            else
            {
                AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
            }
        }

        if (v.getId() == R.id.llPaid)
        {
            openPsidList(getString(R.string.psid_list_type_paid));
        }

        if (v.getId() == R.id.llUnpaid)
        {
            openPsidList(getString(R.string.psid_list_type_unpaid));
        }
    }
    @Override
    public final void onResume() {
        super.onResume();

        showLocationPermissionDialog();
    }

    @Override
    public final void onPause() {

        stopLocationUpdates();


        super.onPause();


    }


    @Override
    public final void onServerResponse(String content, String requestFor) {
        ServerResponse response = AppState.parseResponse(content);
        // A reply counts only if it parsed and its status is true; anything else ends in the alert
        // below.
        if (response != null && response.getStatus())
        {
            if (requestFor == "api/PetrolPump/PSIDGenerationList")
            {
                try
                {
                    JsonParser parser = new JsonParser();
                    RevenuePPList list = parser.parse(content, RevenuePPList.class);
                    if (list != null && list.getRevenuePPInfo() != null && list.getRevenuePPInfo().size() != 0)
                    {
                        // The list is left in AppState, not put in the intent; only the type and
                        // the epay flag travel as extras.
                        AppState.revenuePPList = list.getRevenuePPInfo();
                        Intent intent = new Intent(WMPSIDDashboardActivity.this, RevenueCollectionPPListActivity.class);
                            intent.putExtra(getString(R.string.type), requestType);
                            // epay is 1 for both revenue screens opened from here.
                            intent.putExtra(getString(R.string.epay),  1);
                        startActivity(intent);
                    }else
                    {
                        // A successful reply with a null or empty list opens nothing.
                        AppUtils.showSimpleAlert(this, "No data found.");
                    }
                }catch (Exception e){}
            }
            else if (requestFor == "api/WeightsMeasures/RevenueList")
            {
                try
                {
                    JsonParser parser = new JsonParser();
                    RevenuesShopList list = parser.parse(content, RevenuesShopList.class);
                    if (list != null && list.getRevenueShopInfos() != null && list.getRevenueShopInfos().size() != 0)
                    {
                        // Shop rows go to their own AppState field, so a petrol pump list stored
                        // earlier is left as it was.
                        AppState.revenueShopInfos = list.getRevenueShopInfos();
                        Intent intent = new Intent(WMPSIDDashboardActivity.this, RevenueCollectionShopListActivity.class);
                            intent.putExtra(getString(R.string.type), requestType);
                        intent.putExtra(getString(R.string.epay),  1);
                        startActivity(intent);
                    }else
                    {
                        AppUtils.showSimpleAlert(this, "No data found.");
                    }
                }catch (Exception e){}
            }
        }
        else
        {
            // A false status with a non-empty message shows that message; a null response, or one
            // without a message, shows the network failure text. Example: status false with
            // message "x" shows "x", while status false with "" shows net_fail_message.
            AppUtils.showSimpleAlert(this, (response != null && !response.getStatus() && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) ? response.getMessage() : getString(R.string.net_fail_message));
        }
    }

    public void onRadioButtonClicked(View view) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * type is the paid or unpaid selector, passed on as the list screen's type extra; a
     * dashboardType that matches neither kind opens nothing.
     */
    public final void openPsidList(String type)
    {
        if (dashboardType.equalsIgnoreCase(getString(R.string.ClubPSIDDashboardForPetrolPump)))
        {
            Intent intent = new Intent(WMPSIDDashboardActivity.this, PetrolPumpClubPSIDListActivity.class);
            intent.putExtra(getString(R.string.type), type);
            startActivity(intent);
        }
        else if (dashboardType.equalsIgnoreCase(getString(R.string.ClubPSIDDashboardForShop)))
        {
            Intent intent = new Intent(WMPSIDDashboardActivity.this, ShopClubPSIDListActivity.class);
            intent.putExtra(getString(R.string.type), type);
            startActivity(intent);
        }
    }
}
