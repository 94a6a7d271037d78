/*
 * Offers paid and unpaid entry points into the fine list. Tapping either layout requests the
 * List_A endpoint with that type, and a non-empty reply is stored in AppState.inspectionList
 * before InspectionsListActivity opens with the same type in its extras. Clicks are debounced with
 * a click time shared through AppState. A failure is shown as an alert that uses the server's
 * message when it has one. Each resume shows the base class's location permission dialog, and each
 * pause stops location updates.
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

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.ServerResponse;

import callbacks.ServerResponseListener;
import app.databinding.PaidUnpaidBaseBinding;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import state.AppState;
import network.ApiRequestTask;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class FineDashboardActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    public PaidUnpaidBaseBinding binding;
    /**
     * Set by fetchInspectionList and read when the reply arrives, so the next screen gets the type
     * that was requested.
     */
    public String psidType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_fine_dashboard);
        PrefsHelper.getValue(this, getString(R.string.roleid));
        PrefsHelper.getValue(this, getString(R.string.role_type));

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(getString(R.string.FineCollectionPayments));
        } catch (Exception e) {
        }
        Button btn = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btn.setOnClickListener(this);
        try {
            Date currentDateTime = new Date();
            DateFormat dateFormat = new SimpleDateFormat(getString(R.string.current_date_format));
            String date = dateFormat.format(currentDateTime);
        } catch (Exception ex) {
        }
       binding.paidLayout.setOnClickListener(this);
       binding.unpaidLayout.setOnClickListener(this);

    }

    /**
     * Requests the full list for one type with empty date bounds; the reply is handled in
     * onServerResponse under the List_A tag.
     */
    public final void fetchInspectionList(String type) {
        psidType = type;
        if (AppUtils.isNetworkConnected(this)) {
            String baseUrl = "";
            baseUrl = baseUrl + "api/Inspection/List_A";

            List<BasicNameValuePair> nameValuePair_fine_list = new ArrayList<BasicNameValuePair>(8);
            nameValuePair_fine_list.add(new BasicNameValuePair(getString(R.string.id), "" + PrefsHelper.getValue(this, getString(R.string.id))));
            nameValuePair_fine_list.add(new BasicNameValuePair(getString(R.string.roleid), "" + PrefsHelper.getValue(this, getString(R.string.roleid))));
            nameValuePair_fine_list.add(new BasicNameValuePair(getString(R.string.districtid), "" + PrefsHelper.getValue(this, getString(R.string.districtid))));
            nameValuePair_fine_list.add(new BasicNameValuePair(getString(R.string.tehsilid), "" + PrefsHelper.getValue(this, getString(R.string.tehsilid))));
            nameValuePair_fine_list.add(new BasicNameValuePair(getString(R.string.fromdate), ""));
            nameValuePair_fine_list.add(new BasicNameValuePair(getString(R.string.todate), ""));
            nameValuePair_fine_list.add(new BasicNameValuePair(getString(R.string.flag), type));

            new ApiRequestTask(this, this, "api/Inspection/List_A", 3, getString(R.string.loading_data), nameValuePair_fine_list).execute(baseUrl);
        } else {
            AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onRadioButtonClicked(View view) {
    }

    @Override
    public final void onServerResponse(String response, String type) {
        ServerResponse serverResponse = AppState.parseServerResponse(response);
        // Default text for when the reply cannot be parsed or has no usable message of its own.
        String messageToShow = getString(R.string.net_fail_message);
        if (serverResponse != null && serverResponse.getStatus()) {


            // An AddInspection reply shows the server message and closes this screen.
            if (type == "api/Boiler/AddInspection") {
                Toast.makeText(this, "" + serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                finish();

            } else if (type == "api/Inspection/List_A") {
                // A non-empty list is passed on through static AppState rather than the intent,
                // and only the type goes into the extras.
                List inspectionInfos = AppState.parseInspectionList(response);
                if (inspectionInfos != null && inspectionInfos.size() != 0) {
                    try {
                        AppState.inspectionList = inspectionInfos;

                        Intent intent = new Intent(this, InspectionsListActivity.class);
                        intent.putExtra(getString(R.string.type), psidType);
                        startActivity(intent);
                    } catch (Exception ex) {
                    }
                } else {
                    messageToShow = "No data found.";
                    AppUtils.showSimpleAlert(this, messageToShow);
                }
            }
        } else {
            // A failed status with a non-empty message replaces the default text, while a null
            // reply keeps the network failure text.
            if (serverResponse != null && !serverResponse.getStatus() && serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) {
                messageToShow = serverResponse.getMessage();
            }
            AppUtils.showSimpleAlert(this, messageToShow);
        }
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that follow the previous one within 500 ms
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 500){
            return;
        }
        // lastClickTime is a static AppState field, so the 500 ms window is shared with any other
        // code that uses it: after a click at 1000 ms elapsed, a click at 1300 ms is dropped and
        // one at 1600 ms goes through.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v, this);
        // The checks are separate ifs rather than else-ifs, but a view has a single id, so only
        // one of them can match.
        if (v.getId() == R.id.btnBack) {
            finish();
        }

        if (v.getId() == R.id.llPaid) {
            fetchInspectionList(getString(R.string.psid_list_type_paid));
        }

        if (v.getId() == R.id.llUnpaid) {
            fetchInspectionList(getString(R.string.psid_list_type_unpaid));
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Showing the permission dialog on each resume and stopping updates before super.onPause
        // pairs the two for every stretch of time the screen is in front.
        showLocationPermissionDialog();
    }

    @Override
    public final void onPause() {

        stopLocationUpdates();
        super.onPause();
    }


}
