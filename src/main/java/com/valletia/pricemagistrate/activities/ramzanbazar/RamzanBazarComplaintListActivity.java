/*
 * Shows a complaint list and its count from the shared AppState.qeematList, with the heading taken
 * from a saved preference. A tap records selectedComplaint and posts its id to the complaint
 * detail API. onServerResponse parses the reply and starts one of two detail screens with request
 * code 1000. When that screen reports success, onActivityResult removes selectedComplaint and
 * refreshList rebuilds the adapter and count. Taps are throttled through the static
 * AppState.lastClickTime, which other screens also write.
 */
package com.valletia.pricemagistrate.activities.ramzanbazar;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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
import callbacks.ServerResponseListener;
import state.AppState;
import strings.StringHelper;
import network.ApiRequestTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.google.gson.Gson;

/**
 * Lists complaints from the shared AppState.qeematList, opens a detail screen for the tapped one,
 * and drops it from the list when that screen returns a true status.
 */
public class RamzanBazarComplaintListActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {

    @Bind(R.id.listViewComplaintList)
    public ListView listViewComplaintList;

    @Bind(R.id.textViewHeading)
    public TextView textViewHeading;

    @Bind(R.id.textViewCount)
    public TextView textViewCount;

    /**
     * Set in onCreate and read by refreshList and the tap handler; if it is null, their exceptions
     * are caught, which leaves no adapter and no count.
     */
    public ArrayList<ComplaintInfo> complaintList;
    /**
     * Remembered at tap time so the later result callback knows which entry to remove; a newer
     * accepted tap replaces it.
     */
    public ComplaintInfo selectedComplaint;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramzan_bazar_complaint_list);

        ButterKnife.bind(this);

        // If the shared list is null, size() throws and the catch leaves the count text unset, but
        // the screen still opens.
        try {
            ArrayList<ComplaintInfo> list
                    = (ArrayList<ComplaintInfo>) getIntent().getSerializableExtra("list");

            // The list shown is the same instance as AppState.qeematList, so the removal in
            // onActivityResult also changes that shared list.
            complaintList = AppState.qeematList;

            textViewHeading.setText(PrefsHelper.getPreference(this, getString(R.string.screen_name)) + "");
            textViewCount.setText(complaintList.size() + "");
        } catch (Exception ex) {

        }

        // implement back button
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        //change action bar title
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(getString(R.string.RamzanBazarcomplaints));
        } catch (Exception ex){}

        // set listener to back button
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        // Runs after ButterKnife.bind, because it writes to textViewCount and
        // listViewComplaintList.
        refreshList();
    }

    @Override
    public final void onServerResponse(String data, String apiName) {

        ServerResponse serverResponse = AppState.parseServerResponse(data);

        // Only a parsed reply with a true status reaches the detail branch; a null parse or a
        // false status goes to the alert below.
        if (serverResponse!=null && serverResponse.getStatus()){
            if ("api/RamzanBazar/RamzanBazarComplaintDetail".equalsIgnoreCase(apiName)) {
                try {
                    Gson parser = new Gson();
                    // The whole reply body is mapped onto ComplaintDetailInfo; a parse failure is
                    // swallowed and no screen opens.
                    ComplaintDetailInfo complaint = parser.fromJson(data,ComplaintDetailInfo.class);


                    Intent resolvedIntent;

                    // Status code 1 opens RBComplaintDetailResolvedActivity; any other value, such
                    // as 0 or 2, opens RBComplaintDetailActivity.
                    if (complaint.getStatuscode() == 1)
                        resolvedIntent = new Intent(this, RBComplaintDetailResolvedActivity.class);
                    else
                        resolvedIntent = new Intent(this, RBComplaintDetailActivity.class);

                    resolvedIntent.putExtra("info", complaint);

                    // Request code 1000 is the one onActivityResult checks before removing the
                    // complaint.
                    startActivityForResult(resolvedIntent, 1000);
                }catch(Exception exp){
                }
            }
        }else{
            if (serverResponse != null && !serverResponse.getStatus() && serverResponse.getMessage()!=null) {
                if (serverResponse.getMessage().equalsIgnoreCase(""))
                {
                }
            }
            // When parsing gave null, the network-failure string is shown; otherwise the server's
            // own message is shown.
            AppUtils.showAlert(this, serverResponse != null ? serverResponse.getMessage() : getString(R.string.net_fail_message));
        }

    }

    /**
     * Builds a fresh ComplaintAdapter on every call instead of updating the old one, so a call
     * after a removal shows the current contents and count.
     */
    public final void refreshList(){
        try{
            textViewCount.setText( complaintList.size() + "");
        }catch(Exception e){}

        try{
            ComplaintAdapter adapter =
                    new ComplaintAdapter(this,complaintList);
            listViewComplaintList.setAdapter(adapter);

            listViewComplaintList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // ignore clicks within a second of the previous one
                    if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
                        return;
                    }
                    // Example: after a tap stored 5000 ms, a tap at 5600 gives 600 and is dropped,
                    // while one at 6000 gives 1000, passes and stores 6000; a tap on another
                    // screen using AppState.lastClickTime counts too.
                    AppState.lastClickTime = SystemClock.elapsedRealtime();

                    try {
                        // position indexes complaintList, the same list handed to the adapter;
                        // selectedComplaint is set before the request so the result callback
                        // removes this entry.
                        ComplaintInfo complaint = complaintList.get(position);
                        selectedComplaint = complaint;
                        fetchComplaintDetail(complaint.getComplaintId());
                    } catch (Exception ex){}
                }
            });
        }catch(Exception e){}
    }

    /**
     * Without a connection it only shows a toast and sends nothing; otherwise it posts the single
     * complaintid parameter, and the reply arrives in onServerResponse under the API name matched
     * there.
     */
    public final void fetchComplaintDetail(String complaintId){

        if (!AppUtils.isNetworkConnected(this)) {
            Toast.makeText(this, android.support.v4.media.a_2.b("").append(getString(R.string.net_fail_message)).toString(), Toast.LENGTH_SHORT).show();
            return;
        }

        // making url
        String url = StringHelper.concat(new StringBuilder(), "", "api/RamzanBazar/RamzanBazarComplaintDetail");

        // request parameters
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
        nameValuePairs.add(new BasicNameValuePair("complaintid", android.support.v4.media.a_2.a("", complaintId)));


        // making service request to load the complaint detail
        new ApiRequestTask(this,this,
                "api/RamzanBazar/RamzanBazarComplaintDetail", 3,getString(R.string.loading_data),nameValuePairs).execute(url);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A missing data intent or a missing status extra counts as false, so nothing is removed;
        // ArrayList.remove drops the first element equal to selectedComplaint.
        if (requestCode == 1000 && data != null && data.getBooleanExtra(getString(R.string.status),false))
        {
            complaintList.remove(selectedComplaint);
            refreshList();
        }

    }

    @Override
    public void onClick(View v){
        // Only the action bar's back button is routed to this listener.
        if (v.getId() == R.id.btnBack){
            finish();
        }
    }
}
