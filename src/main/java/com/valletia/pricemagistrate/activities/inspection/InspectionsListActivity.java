/*
 * Shows a list of inspections that another screen stored in AppState.inspectionList, and lets the
 * user ask the server to generate a club PSID for them. onCreate binds the views and reads the
 * list type from the launching intent. For the club PSID type it swaps the count header for a
 * total of fines that still lack a PSID. A tap on the generate row posts the user id, and
 * onServerResponse reports the result and closes the screen once the user confirms;
 * onActivityResult drops the selected inspection after a child screen reports success.
 */
package com.valletia.pricemagistrate.activities.inspection;

import androidx.appcompat.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.adapter.InspectionAdapter;
import callbacks.ServerResponseListener;
import state.AppState;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.inspection.listeners2.InspectionItemClickListener;
import network.ApiRequestTask;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.InspectionInfo;
import com.valletia.pricemagistrate.model.ServerResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class InspectionsListActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {

    @Bind(R.id.listViewComplaintList)
    public ListView listViewComplaintList;
    /**
     * Assigned, not copied, from AppState.inspectionList in onCreate, so removals here also change
     * that shared list.
     */
    public List<InspectionInfo> inspections;
    @Bind(R.id.textViewHeading)
    public TextView textViewHeading;
    @Bind(R.id.textViewCount)
    public TextView textViewCount;
    @Bind(R.id.llHeadingTotalCashPSID)
    public LinearLayout llHeadingTotalCashPSID;
    @Bind(R.id.llHeadingCount)
    public LinearLayout llHeadingCount;
    @Bind(R.id.textViewTotalCash)
    public TextView textViewTotalCash;
    @Bind(R.id.llGeneratePSID)
    public LinearLayout llGeneratePSID;
    /**
     * Read from the intent extra under the type key; compared with the CreateClubPSID list type to
     * choose which header row is shown.
     */
    public String listType;
    /**
     * Removed from inspections in onActivityResult when a result reports success.
     */
    public InspectionInfo selectedInspection;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.llGeneratePSID) {
            if (AppUtils.isNetworkConnected(this)) {
                String url = "" + "api/Inspection/GenerateClubPSID";

                List<NameValuePair> params = new ArrayList<>(1);
                // The same string resource serves as both the preference key and the request
                // parameter name for the user id.
                params.add(new BasicNameValuePair(getString(R.string.id), "" + PrefsHelper.getPreference(this, getString(R.string.id))));

                // The endpoint path goes into the url and is also the tag that onServerResponse
                // compares rawData with to tell replies apart.
                new ApiRequestTask(this, this, "api/Inspection/GenerateClubPSID", 12, getString(R.string.loading_data), params).execute(new String[]{url});

            } else {
                AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspections_list);
        ButterKnife.bind(this);

        // If the stored list is null, size throws and the catch leaves the count text unset.
        try {
            inspections = AppState.inspectionList;
            textViewHeading.setText(PrefsHelper.getPreference(this, getString(R.string.screen_name)) + "");
            textViewCount.setText(inspections.size() + "");
        } catch (Exception e) {
        }

        try {
            // Stays null if the activity was started without extras, or without the type key.
            listType = getIntent().getExtras().getString(getString(R.string.type));
        } catch (Exception e) {
        }

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions replaces the whole option mask, so only the custom view flag remains,
        // clearing the home flags set just above.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView txtTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(getString(R.string.Inspections));
        } catch (Exception e) {
        }

        Button btnBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);


        llGeneratePSID.setOnClickListener(this);

        if (listType.equalsIgnoreCase(getString(R.string.inspections_list_type_CreateClubPSID))) {
            llHeadingTotalCashPSID.setVisibility(View.VISIBLE);
            llHeadingCount.setVisibility(View.GONE);

            // Sum the fines of inspections that have no PSID yet
            int totalCash = 0;
            for (int i = 0; i < inspections.size(); i++) {
                try {
                    InspectionInfo info = inspections.get(i);
                    if (info.getPsid() == null || info.getPsid().equalsIgnoreCase("") || info.getPsid().equalsIgnoreCase("0")) {
                        // A fine that is not a whole number makes parseInt throw, and the catch
                        // skips just that entry: fines "200" (psid null), "x" (psid "0") and "300"
                        // (psid "77") give a total of 200.
                        totalCash = totalCash + Integer.parseInt(inspections.get(i).getFineImposed());
                    }
                } catch (Exception e) {

                }
            }

            textViewTotalCash.setText("" + totalCash);
        }

        try {
            InspectionAdapter adapter = new InspectionAdapter(InspectionsListActivity.this, inspections);
            listViewComplaintList.setAdapter(adapter);
            listViewComplaintList.setOnItemClickListener(new InspectionItemClickListener(InspectionsListActivity.this));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onServerResponse(String response, String rawData) {
        // A null parse result and a false status both fall through to the alert branch below.
        ServerResponse serverResponse = AppState.parseServerResponse(response);

        if (serverResponse != null && serverResponse.getStatus()) {

            // Replies are told apart by the tag the request was sent with; a success under any
            // other tag only shows a short toast.
            if (rawData == "api/Inspection/GenerateClubPSID") {

                String responseMessage = serverResponse.getMessage();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("" + responseMessage);
                builder.setCancelable(true);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // OK dismisses the dialog and also closes this screen; because the dialog
                        // is cancelable, a tap outside it only dismisses it.
                        dialog.cancel();
                        finish();
                    }
                });
                builder.create().show();

            } else {
                Toast.makeText(getApplicationContext(), "Not success!", Toast.LENGTH_SHORT).show();
            }

        } else {
            String msg = getString(R.string.net_fail_message);

            // The server's own message replaces the generic network failure text only when the
            // status is false and the message is non-empty.
            if (serverResponse != null && !serverResponse.getStatus() && serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) {
                msg = serverResponse.getMessage();
            }

            AppUtils.showSimpleAlert(this, msg);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000 with a status extra of true removes the selected inspection; any
        // other result, or a null intent, leaves the list unchanged.
        if (requestCode == 1000 && data != null) {
            if (data.getBooleanExtra(getString(R.string.status), false)) {
                // List.remove matches by equals and also drops the entry from
                // AppState.inspectionList, which is the same list object.
                inspections.remove(selectedInspection);
                try {
                    // A fresh adapter is built over the shortened list, and the click listener is
                    // attached again with it.
                    InspectionAdapter adapter = new InspectionAdapter(InspectionsListActivity.this, inspections);
                    listViewComplaintList.setAdapter(adapter);
                    listViewComplaintList.setOnItemClickListener(new InspectionItemClickListener(InspectionsListActivity.this));
                } catch (Exception e) {
                }
            }
        }
    }
}
