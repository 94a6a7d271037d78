/*
 * Serves as the club PSID dashboard with three entries: generate a PSID, paid PSIDs and unpaid
 * PSIDs. The generate entry asks the server for inspections flagged for club PSID creation. It
 * stores them in AppState.inspectionList and opens InspectionsListActivity with that flag, and
 * that screen reads the same shared list. The paid and unpaid entries open ClubPSIDListActivity
 * with a list type extra. Clicks are throttled by a time stamp kept in AppState; the location
 * permission dialog is shown on each resume, and location updates are stopped on each pause.
 */
package com.valletia.pricemagistrate.activities.inspection;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.PsidPaymentBindingBase;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import callbacks.ServerResponseListener;
import state.AppState;
import network.ApiRequestTask;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.InspectionInfo;
import com.valletia.pricemagistrate.model.ServerResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PSIDDashboardActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {
    public PsidPaymentBindingBase binding;
    /**
     * Set to the CreateClubPSID type on a generate click, and forwarded to InspectionsListActivity
     * when the list reply arrives.
     */
    public String listType;


    @Override
    public void onClick(View v) {
        // Ignore repeated clicks within 500 ms
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 500) {
            return;
        }
        // The stamp is updated only for accepted clicks, so the 500 ms window runs from the last
        // handled click: with a stored 10,000 ms, a click at 10,300 is dropped and one at 10,600
        // is handled. Because the stamp lives in AppState, clicks on other screens that use it
        // count too.
        AppState.lastClickTime = SystemClock.elapsedRealtime();

        AppUtils.hideKeyboard(v, this);

        if (v.getId() == R.id.btnBack) {
            finish();
        }

        if (v.getId() == R.id.llGeneratePSID) {
            // Set before the network check, so listType changes even when no request is sent.
            listType = getString(R.string.inspections_list_type_CreateClubPSID);
            if (AppUtils.isNetworkConnected(this)) {
                String url = "" + "api/Inspection/List_A";

                List<NameValuePair> params = new ArrayList<>(8);

                params.add(new BasicNameValuePair(getString(R.string.id), "" + PrefsHelper.getPreference(this, getString(R.string.id))));
                params.add(new BasicNameValuePair(getString(R.string.roleid), "" + PrefsHelper.getPreference(this, getString(R.string.roleid))));
                params.add(new BasicNameValuePair(getString(R.string.districtid), "" + PrefsHelper.getPreference(this, getString(R.string.districtid))));
                params.add(new BasicNameValuePair(getString(R.string.tehsilid), "" + PrefsHelper.getPreference(this, getString(R.string.tehsilid))));

                params.add(new BasicNameValuePair(getString(R.string.fromdate), ""));
                params.add(new BasicNameValuePair(getString(R.string.todate), ""));

                // The flag carries the CreateClubPSID type, which later also picks the header row
                // in InspectionsListActivity.
                params.add(new BasicNameValuePair(getString(R.string.flag), listType));

                // The endpoint string is also the tag that onServerResponse compares rawData with.
                new ApiRequestTask(this, this, "api/Inspection/List_A", 3, getString(R.string.loading_data), params).execute(new String[]{url});

            } else {
                AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
            }
        }

        // The paid and unpaid entries differ only in the type extra passed to
        // ClubPSIDListActivity.
        if (v.getId() == R.id.llPaid) {
            String type = getString(R.string.psid_list_type_paid);

            Intent i = new Intent(PSIDDashboardActivity.this, ClubPSIDListActivity.class);
            i.putExtra(getString(R.string.type), type);
            startActivity(i);
        }

        if (v.getId() == R.id.llUnpaid) {
            String type = getString(R.string.psid_list_type_unpaid);

            Intent i = new Intent(PSIDDashboardActivity.this, ClubPSIDListActivity.class);
            i.putExtra(getString(R.string.type), type);
            startActivity(i);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_psiddashboard);

        PrefsHelper.getPreference(this, getString(R.string.roleid));
        PrefsHelper.getPreference(this, getString(R.string.role_type));

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView txtTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(getString(R.string.ClubPSIDDashboard));
        } catch (Exception e) {
        }

        Button btnBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        try {
            Date rightNow = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.current_date_format));
            String dateString = dateFormat.format(rightNow);
        } catch (Exception e) {
        }

        // All three layouts route to onClick, which tells them apart by view id.
        binding.generatePsidLayout.setOnClickListener(this);
        binding.paidLayout.setOnClickListener(this);
        binding.unpaidLayout.setOnClickListener(this);
    }

    public void onRadioButtonClicked(View view) {
    }

    @Override
    public final void onServerResponse(String response, String rawData) {
        ServerResponse serverResponse = AppState.parseServerResponse(response);

        if (serverResponse != null && serverResponse.getStatus()) {


            // Replies are matched by their tag; an add-inspection success shows the server message
            // and closes the screen.
            if (rawData == "api/Boiler/AddInspection") {

                Toast.makeText(this, "" + serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                finish();

            } else if (rawData == "api/Inspection/List_A") {
                List<InspectionInfo> inspections = AppState.parseInspectionList(response);
                // A null or empty list stops here with an alert, so InspectionsListActivity is
                // never opened with nothing to show.
                if (inspections == null || inspections.size() == 0) {
                    AppUtils.showSimpleAlert(this, "No data found.");
                    return;
                }
                try {
                    // The list must be stored before the activity starts, because
                    // InspectionsListActivity reads AppState.inspectionList in its onCreate
                    // instead of receiving it through the intent.
                    AppState.inspectionList = inspections;

                    Intent i = new Intent(PSIDDashboardActivity.this, InspectionsListActivity.class);
                    i.putExtra(getString(R.string.type), listType);
                    startActivity(i);
                } catch (Exception e) {
                }
            }
        } else {
            String msg = getString(R.string.net_fail_message);

            // The server's message is shown only when the status is false and the message is
            // non-empty; otherwise the generic network failure text is used.
            if (serverResponse != null && !serverResponse.getStatus() && serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) {
                msg = serverResponse.getMessage();
            }

            AppUtils.showSimpleAlert(this, msg);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including each return from the list screens opened here.
        showLocationPermissionDialog();
    }

    @Override
    public final void onPause() {
        // Stops location updates before the superclass pause handling, pairing with the dialog
        // shown in onResume.
        stopLocationUpdates();
        super.onPause();
    }
}
