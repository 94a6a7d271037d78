/*
 * Lists complaints of one status for the user's district and date range, as chosen on
 * QeematDashboard. The intent's "Role" extra picks the source: "0" means petrol pump, and any
 * other value means weights and measures. Which of "Total", "Resolved" or "Pending" is present
 * picks the server flag 2, 0 or 1. The load methods post DistrictID, fromdate, todate and flag
 * through ApiRequestTask, which calls back onServerResponse with the endpoint path as the
 * indicator. That method parses the body into ComplaintList and fills the RecyclerView and the
 * count label. Loading runs from both onCreate and onResume, so opening the screen sends the
 * request from both.
 */
package com.valletia.pricemagistrate.activities.qeematcomplaints;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.complaint.ComplaintList;
import com.valletia.pricemagistrate.model.complaint.PetrolPumpComplaintdetail;
import com.valletia.pricemagistrate.model.complaint.Post.PostComplaintLT;

import app.databinding.RecyclerBindingBase;

import app.adapter.ComplaintsAdapter;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import app.printing.NavigationClickListener;

import callbacks.ServerResponseListener;

import state.AppState;

import json.JsonParser;

import network.ApiRequestTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ComplaintsScreen extends BaseActivity implements ServerResponseListener{

    public ComplaintsScreen activity;
    public RecyclerBindingBase binding;
    public static final int defaultState = 0;
    /**
     * Holds the filter built by the most recent status load; it is replaced on every load.
     */
    public PostComplaintLT filter;
    /**
     * Last parsed list response; it is assigned only when JsonParser returns without throwing.
     */
    public ComplaintList complaintList;
    /**
     * role is "0" for petrol pump and "1" for weights and is handed to ComplaintsAdapter.
     * startDate and endDate stay empty unless both date extras arrive.
     */
    public String role = "0", startDate = "", endDate = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.inflate(getLayoutInflater(),
            R.layout.activity_complaints_screen, null, false);
        setContentView(binding.getRoot());


        binding.imageView.setOnClickListener(new NavigationClickListener(6,
            this));
        // Both extras must be present; if only one arrives, neither date is taken and the filter
        // gets empty strings.
        if(getIntent().hasExtra("startDate")&&getIntent().hasExtra("endDate")){
            startDate = getIntent().getStringExtra("startDate");
            endDate = getIntent().getStringExtra("endDate");
        }

        // The comparison with "0" ignores case; any other value, such as the "1" QeematDashboard
        // sends for weights, takes the weight branch.
        if(getIntent().hasExtra("Role")){
            role = "0";
            if (getIntent().getStringExtra("Role").equalsIgnoreCase("0")) {
                loadPetrolComplaintsForStatus();
            } else {
                role = "1";
                loadWeightComplaintsForStatus();
            }
        }else{
            Toast.makeText(activity,"something went wrong",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same selection as onCreate, so the list is fetched again every time the screen returns
        // to the foreground.
        if(getIntent().hasExtra("Role")){
            role = "0";
            if (getIntent().getStringExtra("Role").equalsIgnoreCase("0")) {
                loadPetrolComplaintsForStatus();
            } else {
                role = "1";
                loadWeightComplaintsForStatus();
            }
        }else{
            Toast.makeText(activity,"something went wrong",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the filter as four name/value pairs to the petrol pump list endpoint. The same path is
     * passed as the api indicator, which onServerResponse matches to choose how to parse the
     * reply. Without a connection it only shows a toast, and no callback follows.
     */
    public final void loadPetrolPumpComplaints(PostComplaintLT filter) {
        if (AppUtils.isNetworkConnected(this)) {
            String url = "";
            // Url parts or filter details
            url = url + "api/PetrolPumpComplaint/ComplaintList";
            // Each value is concatenated onto "" so numbers become text; by Java string rules a
            // null value would be sent as the text "null".
            BasicNameValuePair DistrictID = new BasicNameValuePair("DistrictID", ""
                + filter.getDistrictID());
            BasicNameValuePair fromdate = new BasicNameValuePair("fromdate", ""
                + filter.getFromdate());
            BasicNameValuePair todate = new BasicNameValuePair("todate", ""
                + filter.getTodate());
            BasicNameValuePair flag = new BasicNameValuePair("flag", ""
                + filter.getFlag());
            // Adding request parts
            List<BasicNameValuePair> requestParts = new ArrayList<>();
            requestParts.add(DistrictID);
            requestParts.add(fromdate);
            requestParts.add(todate);
            requestParts.add(flag);

            ApiRequestTask complaintsLoaderTask = new ApiRequestTask(this,
                this, "api/PetrolPumpComplaint/ComplaintList",
                3,
                getString(R.string.loading_data), requestParts);
            complaintsLoaderTask.execute(url);

        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same request shape as loadPetrolPumpComplaints, sent to the weights and measures endpoint.
     * Its indicator string must stay equal to the one onServerResponse checks.
     */
    public final void loadWeightComplaints(PostComplaintLT filter) {
        if (AppUtils.isNetworkConnected(this)) {
            String url = "";
            // Url parts or filter details
            url = url + "api/WeightMeasureComplaint/ComplaintList";
            BasicNameValuePair DistrictID = new BasicNameValuePair("DistrictID", ""
                + filter.getDistrictID());
            BasicNameValuePair fromdate = new BasicNameValuePair("fromdate", ""
                + filter.getFromdate());
            BasicNameValuePair todate = new BasicNameValuePair("todate", ""
                + filter.getTodate());
            BasicNameValuePair flag = new BasicNameValuePair("flag", ""
                + filter.getFlag());
            // Adding request parts
            List<BasicNameValuePair> requestParts = new ArrayList<>();
            requestParts.add(DistrictID);
            requestParts.add(fromdate);
            requestParts.add(todate);
            requestParts.add(flag);

            ApiRequestTask complaintsLoaderTask = new ApiRequestTask(this,
                this, "api/WeightMeasureComplaint/ComplaintList",
                3,
                getString(R.string.loading_data), requestParts);
            complaintsLoaderTask.execute(url);

        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the "Total", "Resolved" and "Pending" extras in that order, so an intent carrying
     * more than one uses the first. Each branch sets the title and shows the dashboard's count
     * right away, before the server replies. Flag "2" is sent for Total, "0" for Resolved and "1"
     * for Pending. If none of the three is present, nothing loads and the title is left as it was.
     */
    @SuppressLint("SetTextI18n")
    public final void loadPetrolComplaintsForStatus() {
        if(getIntent().hasExtra("Total")) {
            binding.titleView.setText("Total");
            // This count comes from the dashboard. showComplaintCount later overwrites it with the
            // size of the fetched list.
            binding.emptyView.setText(getIntent().getStringExtra("Total"));
            filter = new PostComplaintLT();
            // The district id is stored in preferences as text and parsed with Integer.valueOf; a
            // non-numeric stored value throws NumberFormatException here.
            filter.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
            filter.setFromdate(startDate);
            filter.setTodate(endDate);
            filter.setFlag("2");
            loadPetrolPumpComplaints(filter);
        }else if(getIntent().hasExtra("Resolved")){
            binding.titleView.setText("Resolved");
            binding.emptyView.setText(getIntent().getStringExtra("Resolved"));
            filter = new PostComplaintLT();
            filter.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
            filter.setFromdate(startDate);
            filter.setTodate(endDate);
            filter.setFlag("0");
            loadPetrolPumpComplaints(filter);
        }else if(getIntent().hasExtra("Pending")){
            binding.titleView.setText("In Progress");
            binding.emptyView.setText(getIntent().getStringExtra("Pending"));
            filter = new PostComplaintLT();
            filter.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
            filter.setFromdate(startDate);
            filter.setTodate(endDate);
            filter.setFlag("1");
            loadPetrolPumpComplaints(filter);
        }
    }

    /**
     * Weights counterpart of loadPetrolComplaintsForStatus, using the same extra order and the
     * same mapping from status to flag.
     */
    @SuppressLint("SetTextI18n")
    public final void loadWeightComplaintsForStatus() {
        if(getIntent().hasExtra("Total")) {
            binding.titleView.setText("Total");
            binding.emptyView.setText(getIntent().getStringExtra("Total"));
            filter = new PostComplaintLT();
            filter.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
            filter.setFromdate(startDate);
            filter.setTodate(endDate);
            filter.setFlag("2");
            loadWeightComplaints(filter);
        }else if(getIntent().hasExtra("Resolved")){
            binding.titleView.setText("Resolved");
            binding.emptyView.setText(getIntent().getStringExtra("Resolved"));
            filter = new PostComplaintLT();
            filter.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
            filter.setFromdate(startDate);
            filter.setTodate(endDate);
            filter.setFlag("0");
            loadWeightComplaints(filter);
        }else if(getIntent().hasExtra("Pending")){
            binding.titleView.setText("In Progress");
            binding.emptyView.setText(getIntent().getStringExtra("Pending"));
            filter = new PostComplaintLT();
            filter.setDistrictID(Integer.valueOf("" + PrefsHelper.getPreference(activity, getString(R.string.districtid))));
            filter.setFromdate(startDate);
            filter.setTodate(endDate);
            filter.setFlag("1");
            loadWeightComplaints(filter);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showComplaintCount(List<PetrolPumpComplaintdetail> complaintList) {
        {
            // A null list counts as 0, so a reply without details replaces the dashboard's number
            // with "0".
            int count = complaintList == null ? 0 : complaintList.size();
            binding.emptyView.setText(""+count);
        }
    }

    public final void showComplaintList(List<PetrolPumpComplaintdetail> complaintList) {
        // The adapter is replaced only when the list has at least one entry. On an empty or null
        // list, whatever adapter was set before stays on screen.
        if(complaintList!=null && complaintList.size()>0) {
            binding.listView.setLayoutManager(new LinearLayoutManager(activity));
            // role is passed through unchanged, so the adapter receives "0" for petrol pump or "1"
            // for weights.
            RecyclerView.Adapter adapter = new ComplaintsAdapter(activity,complaintList,role);
            binding.listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onServerResponse(String data, String apiIndicator) {
        String errorMessage;

        // The body is parsed twice: first into ServerResponse for the status, then into
        // ComplaintList for the payload.
        ServerResponse response = AppState.parseServerResponse(data);
        if (response != null && response.getStatus()) {
            if ("api/PetrolPumpComplaint/ComplaintList".equalsIgnoreCase(apiIndicator)) {
                try {
                    JsonParser parser = new JsonParser();
                    complaintList = parser.parse(data, ComplaintList.class);
                    // Petrol replies read getPetrolPumpComplaintdetail and weight replies read
                    // getWmComplaintdetail. Both are typed as lists of PetrolPumpComplaintdetail,
                    // so the same display methods serve both.
                    showComplaintList(complaintList.getPetrolPumpComplaintdetail());
                    showComplaintCount(complaintList.getPetrolPumpComplaintdetail());
                } catch (Exception ex) {
                    errorMessage = ex.getMessage();
                    // A parsing exception is reported with its message through
                    // showNonCancelableAlertAndFinish.
                    AppUtils.showNonCancelableAlertAndFinish(this,errorMessage, true);
                }
            }else if ("api/WeightMeasureComplaint/ComplaintList".equalsIgnoreCase(apiIndicator)) {
                try {
                    JsonParser parser = new JsonParser();
                    complaintList = parser.parse(data, ComplaintList.class);
                    showComplaintList(complaintList.getWmComplaintdetail());
                    showComplaintCount(complaintList.getWmComplaintdetail());

                } catch (Exception ex) {
                    errorMessage = ex.getMessage();
                    AppUtils.showNonCancelableAlertAndFinish(this,errorMessage, true);
                }
            }
        } else {
            if (response != null && !response.getStatus() && response.getMessage() != null) {
                response.getMessage().equalsIgnoreCase("");
            }
            // When parseServerResponse returns null, the generic network-failure string is shown
            // in place of a server message.
            errorMessage = response != null ? response.getMessage() : getString(R.string.net_fail_message);
            AppUtils.showNonCancelableAlertAndFinish(this, errorMessage, true);
        }
    }
}
