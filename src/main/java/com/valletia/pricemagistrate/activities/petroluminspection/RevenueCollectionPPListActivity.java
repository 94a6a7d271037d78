/*
 * Lists the petrol pump revenue collection records held in AppState.revenuePPList, with a search
 * box that filters the adapter as the user types. Intent extras choose the mode: the list type and
 * an e-pay flag decide whether the header shows a record count or the total unpaid fee, and the
 * flag also picks the title. Tapping the generate PSID row sends the user id to the server through
 * ApiRequestTask, and the reply comes back in onServerResponse, which shows the server's message
 * in a dialog or an alert. RevenuePumpClickListener handles taps on list items.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenuePPInfo;

import state.AppState;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.adapter.RevenuePetrolPumpAdapter;
import app.petrol.listeners.RevenuePumpClickListener;
import dialogs.DialogClickListener;

import callbacks.ServerResponseListener;
import network.ApiRequestTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class RevenueCollectionPPListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener,
        ServerResponseListener, RevenuePetrolPumpAdapter.RevenueCallback {

    @Bind(R.id.listView)
    public ListView listView;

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

    @Bind(R.id.search_view_revenue)
    public SearchView searchRevenue;

    public RevenuePetrolPumpAdapter adapter;
    /**
     * Points to the same list object as AppState.revenuePPList; the assignment copies nothing.
     */
    public ArrayList<RevenuePPInfo> revenueList;
    public String listType;
    /**
     * A value of 1 selects the PSID title and the total cash header; any other value keeps the
     * count header unless the list type asks for the total.
     */
    public int epayMode = 0;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_collection_p_p_list);
        ButterKnife.bind(this);

        // If the shared list is null, size() throws, and the catch reads the extras again so
        // listType and epayMode are still set while the count stays unset.
        try {
            revenueList = AppState.revenuePPList;
            textViewHeading.setText("" + PrefsHelper.getValue(this, getString(R.string.screen_name)));
            textViewCount.setText("" + revenueList.size());
            textViewHeading.setText("Count");
            listType = getIntent().getExtras().getString(getString(R.string.type));
            epayMode = getIntent().getExtras().getInt(getString(R.string.epay));
        } catch (Exception ex) {
            // The intent must carry an extras bundle: these lines read it exactly as the try did,
            // so without one the exception leaves onCreate.
            listType = getIntent().getExtras().getString(getString(R.string.type));
            epayMode = getIntent().getExtras().getInt(getString(R.string.epay));
        }

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(epayMode == 1 ? getString(R.string.GeneratePSIDForPP) : getString(R.string.ViewRevenueCollectionfromPetrolPumps));
        } catch (Exception ex) {
        }
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        llGeneratePSID.setOnClickListener(this);
        // Both this branch and the epayMode branch swap the count header for the total cash row,
        // so either condition is enough.
        if (listType.equalsIgnoreCase(getString(R.string.inspections_list_type_CreateClubPSID))) {
            llHeadingTotalCashPSID.setVisibility(View.VISIBLE);
            llHeadingCount.setVisibility(View.GONE);
            showTotalCash(revenueList);
        }
        if (epayMode == 1) {
            llHeadingTotalCashPSID.setVisibility(View.VISIBLE);
            llHeadingCount.setVisibility(View.GONE);
            showTotalCash(revenueList);
        }

        try {
            adapter = new RevenuePetrolPumpAdapter(this, revenueList, this);
            listView.setAdapter(adapter);
            searchRevenue.setOnQueryTextListener(this);
            listView.setOnItemClickListener(new RevenuePumpClickListener(this));
        } catch (Exception ex) {
        }
    }


    @Override
    public final boolean onQueryTextChange(String s) {
        // The adapter's filter does the matching, and Android's Filter runs it in the background;
        // returning false leaves the SearchView's default handling in place.
        adapter.getFilter().filter(s);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String s) {
        // Submitting does nothing extra, because the list is already filtered on every change.
        return false;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnBack) {
            finish();
        }

        if (v.getId() == R.id.llGeneratePSID) {
            if (AppUtils.isNetworkConnected(this)) {

                // The same path string goes to ApiRequestTask as the request name, which
                // onServerResponse compares against to recognise this reply.
                String url = "" + "api/PetrolPump/GeneratePSID";
                ArrayList<BasicNameValuePair> para = new ArrayList<>(1);
                para.add(new BasicNameValuePair(getString(R.string.userID), "" + PrefsHelper.getValue(this, getString(R.string.userID))));
                // This activity serves as both context and response listener, so the reply arrives
                // in onServerResponse.
                ApiRequestTask async = new ApiRequestTask(this, this, "api/PetrolPump/GeneratePSID", 12, getString(R.string.loading_data), para);
                async.execute(new String[]{url});
            } else {
                AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
            }
        }
    }

    @Override
    public final void onServerResponse(String response, String request_url) {

        // A reply that fails to parse or has a false status goes to the alert, which shows the
        // server's message only when it is non-empty and the generic network failure text
        // otherwise.
        ServerResponse res = AppState.parseServerResponse(response);
        if (res != null && res.getStatus()) {
            if (request_url == "api/PetrolPump/GeneratePSID") {
                String message = res.getMessage();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                message = "" + message;
                builder.setMessage(message);
                builder.setCancelable(true);
                builder.setPositiveButton(R.string.ok, new DialogClickListener(2, this));
                builder.create().show();
            } else {
                // Reached for a successful reply whose request URL does not match the PSID
                // request.
                Toast.makeText(getApplicationContext(), "Not success!", Toast.LENGTH_SHORT).show();
            }
        } else {
            AppUtils.showSimpleAlert(this,
                    res != null && !res.getStatus() && res.getMessage() != null && !res.getMessage().equalsIgnoreCase("") ? "" + res.getMessage() : getString(R.string.net_fail_message));
        }

    }

    // Sums the fees of entries that have no PSID yet
    public final void showTotalCash(List<RevenuePPInfo> revenuePPInfos) {
        // A null list gives a total of 0.
        int totalAmount = 0;
        // An entry counts as unpaid when its PSID is null, empty or "0". A null entry or a fee
        // that Integer.parseInt rejects is skipped by the catch without ending the loop. Example:
        // fees "100" with an empty PSID, "250" with PSID "0" and "80" with PSID "P1" give a total
        // of 350.
        for (int i = 0; revenuePPInfos != null && i < revenuePPInfos.size(); i++) {
            try {
                RevenuePPInfo revenuePPInfo = revenuePPInfos.get(i);
                if (revenuePPInfo.getPsid() == null || revenuePPInfo.getPsid().equalsIgnoreCase("") || revenuePPInfo.getPsid().equalsIgnoreCase("0")) {
                    totalAmount += Integer.parseInt(revenuePPInfos.get(i).getFee());
                }
            } catch (Exception ex) {
            }
        }
        textViewTotalCash.setText("" + totalAmount);
    }
}
