/*
 * Lists the shop inspections already held in AppState.inspections and, on request, fetches one
 * inspection's detail from the server to open ShopInspectionDetailActivity. fetchInspectionDetail
 * starts an ApiRequestTask with this activity as listener. onServerResponse then gets the raw JSON
 * together with its endpoint, checks the common status, parses the full detail with Gson and
 * passes it on as a Serializable extra. Failures end in an alert showing either the server message
 * or a generic network message.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.petrolpumplist.ShopInspectionDetail;
import com.valletia.pricemagistrate.model.petrolpumplist.ShopInspectionInfo;

import app.adapter.ShopInspectionAdapter;
import callbacks.ServerResponseListener;
import app.helpers.AppUtils;
import app.petrol.listeners.ShopInspectionClickListener;
import network.ApiRequestTask;
import com.google.gson.Gson;
import state.AppState;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ShopInspectionListActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    @Bind(R.id.listView)
    public ListView listView;
    @Bind(R.id.textViewHeading)
    public TextView textViewHeading;
    @Bind(R.id.textViewCount)
    public TextView textViewCount;

    /**
     * The same object as AppState.inspections, not a copy, so changes made through AppState show
     * up here.
     */
    public ArrayList inspections;

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }

    /**
     * Sends the inspection's id as the only parameter. The endpoint string also serves as the key
     * onServerResponse matches on, so the two literals must stay equal. With no network an alert
     * is shown and no request starts.
     */
    public final void fetchInspectionDetail(final ShopInspectionInfo inspection) {

        final String apiEndPoint = "api/WeightsMeasures/InspectionDetail";

        if (AppUtils.isNetworkConnected(this)) {
            String url = "" + apiEndPoint;
            ArrayList<NameValuePair> param = new ArrayList<NameValuePair>(2);
            param.add(new BasicNameValuePair("ID", "" + inspection.getId()));

            ApiRequestTask apiRequestTask = new ApiRequestTask(this, this, apiEndPoint, 3, getString(R.string.loading_data), param);
            apiRequestTask.execute(url);
        } else {
            AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_inspection_list);
        ButterKnife.bind(this);

        try {
            // If AppState.inspections is null, size throws, the catch leaves the count empty, and
            // the adapter below receives null.
            inspections = AppState.inspections;
            textViewHeading.setText("Count");
            textViewCount.setText("" + inspections.size());
        } catch (Exception e) {

        }

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView textViewTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

        try {
            textViewTitle.setText(getString(R.string.ViewInspectionatShopsWeighbridgesFactoriesandothers));
        } catch (Exception e) {
        }
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        try {
            ShopInspectionAdapter adapter = new ShopInspectionAdapter(this, inspections);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new ShopInspectionClickListener(this));

        } catch (Exception e) {

        }
    }

    @Override
    public final void onServerResponse(final String response, final String apiEndPoint) {
        // The response is parsed twice: first into the shared ServerResponse for its status and
        // message, then in full as ShopInspectionDetail.
        ServerResponse serverResponse = AppState.parseResponse(response);
        if (serverResponse != null && serverResponse.getStatus()) {
            if (apiEndPoint.equalsIgnoreCase("api/WeightsMeasures/InspectionDetail")) {
                try {
                    Gson parser = new Gson();
                    ShopInspectionDetail inspectionDetail = parser.fromJson(response, ShopInspectionDetail.class);
                    Intent i = new Intent(this, ShopInspectionDetailActivity.class);
                    // The extra key must match the one ShopInspectionDetailActivity reads in
                    // onCreate. A parse failure is caught and no screen opens.
                    i.putExtra("shopInspectionDetail", inspectionDetail);
                    startActivity(i);
                } catch (Exception e) {
                    final String exception = e.getMessage();
                }
            }
        } else {
            // A null parse gives the generic network message. A false status uses the server's
            // message when it is non-empty; an empty message falls back to the generic text.
            String message;
            if (serverResponse == null) {
                message = getString(R.string.net_fail_message);
            } else if (serverResponse.getStatus()) {
                message = getString(R.string.net_fail_message);
            } else {
                if (serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) {
                    message = serverResponse.getMessage();
                } else {
                    message = getString(R.string.net_fail_message);
                }
            }
            AppUtils.showSimpleAlert(this, message);
        }
    }
}
