/*
 * Lists complaints from the shared AppState.qeematList, shows a heading and a count, and opens the
 * detail of a tapped complaint after fetching it from the server. A tap stores the row as
 * selectedComplaint and calls fetchDetail, which posts the complaint id to api/Qeemat/Detail
 * through ApiRequestTask. onServerResponse parses the reply and starts one of two detail
 * activities with request code 1000. When that activity returns true under the status key,
 * onActivityResult removes selectedComplaint from the list and refreshList rebuilds the adapter
 * and the count.
 */
package com.valletia.pricemagistrate.activities.qeematcomplaints;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ComplaintInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.complaint.ComplaintDetailInfo;

import app.adapter.ComplaintAdapter;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import urls.UrlBuilder;
import callbacks.ServerResponseListener;
import state.AppState;
import network.ApiRequestTask;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

import json.JsonParser;

/**
 * Acts as the click listener for the back button and as the callback that ApiRequestTask reports
 * to.
 */
public class ComplaintListActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {


    @Bind(R.id.listViewComplaintList)
    public ListView listViewComplaintList;
    @Bind(R.id.textViewHeading)
    public TextView textViewHeading;
    @Bind(R.id.textViewCount)
    public TextView textViewCount;
    /**
     * Holds the list the adapter shows. It is set in onCreate, read by refreshList and item taps,
     * and shrunk in onActivityResult.
     */
    public ArrayList<ComplaintInfo> complaints;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_list);
        ButterKnife.bind(this);

        try {
            ArrayList<ComplaintInfo> complaints = (ArrayList<ComplaintInfo>) getIntent().getSerializableExtra("list");
            // This is the same list object as AppState.qeematList, not a copy, so the removal
            // in onActivityResult also changes the shared list. If it is null, size() throws and
            // the count stays unset.
            this.complaints = AppState.qeematList;
            // The heading is the saved preference whose key is the text of the screen_name string
            // resource, read through PrefsHelper.
            textViewHeading.setText("" + PrefsHelper.getValue(ComplaintListActivity.this, getString(R.string.screen_name)));
            textViewCount.setText("" + this.complaints.size());

        } catch (Exception ex) {

        }


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView textView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textView.setText(getString(R.string.complaint));
        } catch (Exception e) {
        }
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        // Runs after the action bar setup. If complaints is still null, the try blocks inside
        // refreshList catch any failure.
        refreshList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }

    /**
     * Called when a server / API request completes.
     *
     * @param result  Response received from server.
     * @param apiName API for which the request was performed.
     */
    @Override
    public final void onServerResponse(String result, String apiName) {
        // A reply counts as success only when AppState.parseServerResponse returns a response
        // whose status is true. Only the detail API is handled, so a successful reply for any
        // other api name does nothing.
        final ServerResponse serverResponse = AppState.parseServerResponse(result);
        if (serverResponse != null && serverResponse.getStatus()) {
            if ("api/Qeemat/Detail".equalsIgnoreCase(apiName)) {
                try {
                    JsonParser parser = new JsonParser();
                    ComplaintDetailInfo complaintDetail = parser.parse(result, ComplaintDetailInfo.class);
                    // A statuscode of 1 opens the read-only resolved view, and any other value
                    // opens ComplaintDetailActivity. Both use request code 1000, which
                    // onActivityResult matches. A parse failure is caught, and nothing opens.
                    if (complaintDetail.getStatuscode() == 1) {
                        Intent detailIntent = new Intent(ComplaintListActivity.this, ComplaintDetailResolvedActivity.class);
                        detailIntent.putExtra("info", complaintDetail);
                        startActivityForResult(detailIntent, 1000);
                    } else {
                        Intent detailIntent = new Intent(ComplaintListActivity.this, ComplaintDetailActivity.class);
                        detailIntent.putExtra("info", complaintDetail);
                        startActivityForResult(detailIntent, 1000);
                    }

                } catch (Exception ex) {

                }

            }

        } else {
            if (serverResponse != null && !serverResponse.getStatus()) {
                if (serverResponse.getMessage() != null && serverResponse.getMessage().equalsIgnoreCase("")) {

                }
            }
            // Any non-null response with a false status shows its message in an alert. A null
            // parse result shows nothing.
            if (serverResponse != null) {
                AppUtils.showAlert(ComplaintListActivity.this, serverResponse.getMessage());
            }
        }
    }

    /**
     * Without a network connection, only a short toast appears and no request starts. The id is
     * sent as the form value "complaintid". The api name given to ApiRequestTask is the same
     * string onServerResponse compares against, so the two must change together.
     */
    public final void fetchDetail(String complaintId) {
        if (AppUtils.isNetworkConnected(ComplaintListActivity.this)) {
            String url = UrlBuilder.concat(new StringBuilder(), "", "api/Qeemat/Detail");
            ArrayList values = new ArrayList<>(2);
            values.add(new BasicNameValuePair("complaintid", "" + complaintId));
            ApiRequestTask apiRequestTask = new ApiRequestTask(ComplaintListActivity.this, ComplaintListActivity.this, "api/Qeemat/Detail", 3, getString(R.string.loading_data), values);
            apiRequestTask.execute(url);
        } else {
            Toast.makeText(ComplaintListActivity.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set on each accepted list tap before the fetch, so when onActivityResult runs it names the
     * row whose detail was last requested.
     */
    public ComplaintInfo selectedComplaint;

    /**
     * Builds a new ComplaintAdapter over the current list on each call, so after a removal both
     * the rows and the count show the smaller list. The count and the adapter are set in separate
     * try blocks, so a failure in one does not stop the other.
     */
    public final void refreshList() {
        try {
            textViewCount.setText("" + complaints.size());

        } catch (Exception ex) {

        }
        try {
            ComplaintAdapter ca = new ComplaintAdapter(this, complaints);
            listViewComplaintList.setAdapter(ca);
            listViewComplaintList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // Uses the same one-second debounce through AppState.lastClickTime as the detail
                // screen. position indexes complaints directly, and any failure, such as a
                // position past the end of the list, is caught.
                @Override
                public void onItemClick(AdapterView<?> adapterView, final View view, final int position, long id) {
                    // ignore clicks repeated within one second
                    if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
                        return;
                    }
                    AppState.lastClickTime = SystemClock.elapsedRealtime();
                    try {
                        selectedComplaint = complaints.get(position);
                        fetchDetail(selectedComplaint.getComplaintId());
                    } catch (Exception e) {

                    }

                }
            });
        } catch (Exception ex) {

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, as when the detail screen finishes without setting a result, skips
        // the removal. The flag is read under the text of the status string resource and defaults
        // to false. remove(Object) drops the first element equal to selectedComplaint according to
        // ComplaintInfo's equals.
        if (requestCode == 1000 && data != null) {
            boolean anyChange = data.getBooleanExtra(getString(R.string.status), false);
            if (anyChange) {
                complaints.remove(selectedComplaint);
                refreshList();
            }
        }
    }
}
