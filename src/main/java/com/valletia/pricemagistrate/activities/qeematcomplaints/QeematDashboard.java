/*
 * Shows total, resolved and pending complaint counts for the user's district over a chosen date
 * range, for either petrol pumps or weights and measures. The kind is fixed by whether
 * "PatrolPump" or "WAndM" started the screen, and patrolPumpMode records it for the drill-down
 * taps. Each load builds a PostComplaintDB from preferences and the two date labels and posts it
 * through ApiRequestTask. onServerResponse then parses the reply into dashboardData and writes the
 * three counts. Tapping a count opens ComplaintsScreen with that count, a role of "0" or "1", and
 * the current dates, so the list there is filtered the same way.
 */
package com.valletia.pricemagistrate.activities.qeematcomplaints;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.complaint.ComplaintDashboard;
import com.valletia.pricemagistrate.model.complaint.Post.PostComplaintDB;

import app.databinding.ComplaintSummaryBinding;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import callbacks.ServerResponseListener;

import state.AppState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import json.JsonParser;

import network.ApiRequestTask;

public class QeematDashboard extends BaseActivity implements ServerResponseListener {

    public QeematDashboard activity;
    public ComplaintSummaryBinding binding;
    /**
     * Stays null until the first successful dashboard reply. The count tiles ignore taps while it
     * is null.
     */
    public ComplaintDashboard dashboardData;
    /**
     * Reused for whichever date picker was opened most recently.
     */
    public DatePickerDialog _dialog;
    /**
     * true when the screen was started with "PatrolPump" and false when started with "WAndM". It
     * maps to role "0" or "1" when opening ComplaintsScreen. If neither extra is present it keeps
     * its default of true, but no load runs.
     */
    public Boolean patrolPumpMode = true;
    /**
     * Rebuilt on every load from the district preference and the date label texts at that moment.
     */
    public PostComplaintDB complaintQuery;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.inflate(getLayoutInflater(),
            R.layout.activity_qeemat_dashboard, null, false);
        setContentView(binding.getRoot());

        // The first load uses whatever text the date labels start with from the layout, because no
        // date has been picked yet.
        if(getIntent().hasExtra("PatrolPump")) {
            patrolPumpMode = true;
            complaintQuery = new PostComplaintDB();
            // The district id is read from preferences as text; a non-numeric value makes
            // Integer.valueOf throw.
            complaintQuery.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
            complaintQuery.setFromdate(binding.fromDate.getText().toString());
            complaintQuery.setTodate(binding.toDate.getText().toString());
            complaintQuery.toString();
            loadPetrolPumpDashboard(complaintQuery);
        }else if(getIntent().hasExtra("WAndM")){
            patrolPumpMode = false;
            complaintQuery = new PostComplaintDB();
            complaintQuery.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
            complaintQuery.setFromdate(binding.fromDate.getText().toString());
            complaintQuery.setTodate(binding.toDate.getText().toString());
            loadWeightDashboard(complaintQuery);
        }

        // Search runs the same load again with the dates now shown in the labels. Picking a date
        // alone does not reload the counts.
        binding.searchDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getIntent().hasExtra("PatrolPump")) {
                    patrolPumpMode = true;
                    complaintQuery = new PostComplaintDB();
                    complaintQuery.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
                    complaintQuery.setFromdate(binding.fromDate.getText().toString());
                    complaintQuery.setTodate(binding.toDate.getText().toString());
                    complaintQuery.toString();
                    loadPetrolPumpDashboard(complaintQuery);
                }else if(getIntent().hasExtra("WAndM")){
                    patrolPumpMode = false;
                    complaintQuery = new PostComplaintDB();
                    complaintQuery.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
                    complaintQuery.setFromdate(binding.fromDate.getText().toString());
                    complaintQuery.setTodate(binding.toDate.getText().toString());
                    loadWeightDashboard(complaintQuery);
                }
            }
        });

        binding.fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date.
                Calendar calendar = Calendar.getInstance();

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                _dialog = new DatePickerDialog(activity,
                    new DatePickerDialog.OnDateSetListener() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onDateSet(DatePicker view, int year, int month,
                                              int dayOfMonth) {
                            // DatePicker months count from 0, hence month+1: a picked month value
                            // of 2 is written as 3. Neither month nor day is zero-padded.
                            binding.fromDate.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                        }
                    }, year, month, day);
                // Setting the maximum to the current time stops future dates from being picked.
                _dialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                _dialog.show();
            }
        });

        binding.toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                _dialog = new DatePickerDialog(activity,
                    new DatePickerDialog.OnDateSetListener() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onDateSet(DatePicker view, int year, int month,
                                              int dayOfMonth) {
                            // Same format as fromDate, so both labels can be sent unchanged as
                            // fromdate and todate.
                            binding.toDate.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                        }
                    }, year, month, day);
                _dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                _dialog.show();
            }
        });

        binding.layoutTotalComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come before any dashboard reply are ignored, because there is no count
                // to pass yet.
                if (dashboardData == null) {
                    return;
                }
                // Role "0" makes ComplaintsScreen load petrol pump complaints and "1" makes it
                // load weights. The "Total" key makes it send flag 2 with the title Total.
                String loginType = patrolPumpMode?"0":"1";
                Intent intent = new Intent(activity,ComplaintsScreen.class);
                intent.putExtra("Total", dashboardData.getTotal());
                intent.putExtra("Role", loginType);
                // The dates are read from the labels at tap time. If a date was changed without
                // pressing search, they can differ from the dates behind the counts on screen.
                intent.putExtra("startDate", binding.fromDate.getText().toString());
                intent.putExtra("endDate", binding.toDate.getText().toString());
                startActivity(intent);
            }
        });

        binding.layoutResolvedComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dashboardData == null) {
                    return;
                }
                String role = patrolPumpMode?"0":"1";
                Intent intent = new Intent(activity,ComplaintsScreen.class);
                // The "Resolved" key makes ComplaintsScreen request flag 0 and title the list
                // Resolved.
                intent.putExtra("Resolved", dashboardData.getResolved());
                intent.putExtra("Role", role);
                intent.putExtra("startDate", binding.fromDate.getText().toString());
                intent.putExtra("endDate", binding.toDate.getText().toString());
                startActivity(intent);
            }
        });

        binding.layoutPendingComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dashboardData == null) {
                    return;
                }
                String loginType = patrolPumpMode?"0":"1";
                Intent intent = new Intent(activity,ComplaintsScreen.class);
                // The "Pending" key makes ComplaintsScreen request flag 1 and title the list In
                // Progress.
                intent.putExtra("Pending", dashboardData.getPending());
                intent.putExtra("Role", loginType);
                intent.putExtra("startDate", binding.fromDate.getText().toString());
                intent.putExtra("endDate", binding.toDate.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the onCreate load each time the screen comes to the foreground, so the counts
        // refresh after returning from ComplaintsScreen. On first start this sends a second
        // request.
        if(getIntent().hasExtra("PatrolPump")) {
            patrolPumpMode = true;
            complaintQuery = new PostComplaintDB();
            complaintQuery.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
            complaintQuery.setFromdate(binding.fromDate.getText().toString());
            complaintQuery.setTodate(binding.toDate.getText().toString());
            complaintQuery.toString();
            loadPetrolPumpDashboard(complaintQuery);
        }else if(getIntent().hasExtra("WAndM")){
            patrolPumpMode = false;
            complaintQuery = new PostComplaintDB();
            complaintQuery.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
            complaintQuery.setFromdate(binding.fromDate.getText().toString());
            complaintQuery.setTodate(binding.toDate.getText().toString());
            loadWeightDashboard(complaintQuery);
        }
    }

    /**
     * Writes the three counts from the parsed model. The same getters supply the extras passed to
     * ComplaintsScreen when a tile is tapped.
     */
    public final void showDashboard(ComplaintDashboard dataModel){
        binding.totalComplaints.setText(dataModel.getTotal());
        binding.totalResolved.setText(dataModel.getResolved());
        binding.totalPending.setText(dataModel.getPending());
    }

    /**
     * Posts DistrictID, fromdate and todate to the petrol pump dashboard endpoint, with no flag,
     * because one reply carries all three counts. The path also serves as the api indicator that
     * onServerResponse matches. Without a connection only a toast is shown, and dashboardData
     * keeps its previous value.
     */
    public final void loadPetrolPumpDashboard(PostComplaintDB filter) {
        if (AppUtils.isNetworkConnected(this)) {
            String url = "";
            // Url parts or filter details
            url = url + "api/PetrolPumpComplaint/Dashboard";
            BasicNameValuePair DistrictID = new BasicNameValuePair("DistrictID", ""
                + filter.getDistrictID());
            BasicNameValuePair fromdate = new BasicNameValuePair("fromdate", ""
                + filter.getFromdate());
            BasicNameValuePair todate = new BasicNameValuePair("todate", ""
                + filter.getTodate());
            // Adding request parts
            List<BasicNameValuePair> requestParts = new ArrayList<>();
            requestParts.add(DistrictID);
            requestParts.add(fromdate);
            requestParts.add(todate);

            ApiRequestTask complaintsLoaderTask = new ApiRequestTask(this,
                this, "api/PetrolPumpComplaint/Dashboard",
                3,
                getString(R.string.loading_data), requestParts);
            complaintsLoaderTask.execute(url);

        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Weights counterpart of loadPetrolPumpDashboard. Its indicator string must match the one
     * onServerResponse checks.
     */
    public final void loadWeightDashboard(PostComplaintDB filter) {
        if (AppUtils.isNetworkConnected(this)) {
            String url = "";
            // Url parts or filter details
            url = url + "api/WeightMeasureComplaint/Dashboard";
            BasicNameValuePair DistrictID = new BasicNameValuePair("DistrictID", ""
                + filter.getDistrictID());
            BasicNameValuePair fromdate = new BasicNameValuePair("fromdate", ""
                + filter.getFromdate());
            BasicNameValuePair todate = new BasicNameValuePair("todate", ""
                + filter.getTodate());
            // Adding request parts
            List<BasicNameValuePair> requestParts = new ArrayList<>();
            requestParts.add(DistrictID);
            requestParts.add(fromdate);
            requestParts.add(todate);

            ApiRequestTask complaintsLoaderTask = new ApiRequestTask(this,
                this, "api/WeightMeasureComplaint/Dashboard",
                3,
                getString(R.string.loading_data), requestParts);
            complaintsLoaderTask.execute(url);

        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onServerResponse(String data, String apiIndicator) {
        String errorMessage;

        // Parsed first only to read the status and message. The full body is then parsed again
        // into ComplaintDashboard.
        ServerResponse response = AppState.parseServerResponse(data);
        if (response != null && response.getStatus()) {
            if ("api/PetrolPumpComplaint/Dashboard".equalsIgnoreCase(apiIndicator)) {
                try {
                    JsonParser parser = new JsonParser();
                    // Assigning dashboardData is what enables the count tiles. If parsing throws,
                    // it keeps its previous value and the tiles keep the older counts.
                    dashboardData = parser.parse(data, ComplaintDashboard.class);
                    showDashboard(dashboardData);
                } catch (Exception ex) {
                    errorMessage = ex.getMessage();
                    // Errors here go through AppUtils.showAlert, not the alert-and-finish call
                    // used by ComplaintsScreen.
                    AppUtils.showAlert(this, errorMessage);
                }
            }else if ("api/WeightMeasureComplaint/Dashboard".equalsIgnoreCase(apiIndicator)) {
                try {
                    JsonParser parser = new JsonParser();
                    dashboardData = parser.parse(data, ComplaintDashboard.class);
                    showDashboard(dashboardData);

                } catch (Exception ex) {
                    errorMessage = ex.getMessage();
                    AppUtils.showAlert(this, errorMessage);
                }
            }
        } else {
            if (response != null && !response.getStatus() && response.getMessage() != null) {
                response.getMessage().equalsIgnoreCase("");
            }
            // A null result from parseServerResponse falls back to the generic network-failure
            // string.
            errorMessage = response != null ? response.getMessage() : getString(R.string.net_fail_message);
            AppUtils.showAlert(this, errorMessage);
        }
    }
}
