/*
 * Lists the petrol pump inspections held in AppState and opens the detail screen for one of them.
 * onCreate takes the shared list, shows its size, and attaches the adapter and an item click
 * listener built on this activity. fetchInspectionDetail sends an inspection ID to the detail
 * endpoint through ApiRequestTask, which reports back to onServerResponse with the endpoint
 * string. A successful reply is parsed into the detail model and handed to
 * InspectionPetrolumDetailActivity as a serialized extra. Failures and a missing network show an
 * alert.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.petrolpumplist.InspectionPetrolPumpInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.PetrolPumpInspectionDetailInfo;

import app.adapter.InspectionPetrolPumpAdapter;
import callbacks.ServerResponseListener;
import app.helpers.AppUtils;
import json.JsonParser;
import app.petrol.listeners.PetrolPumpItemClickListener;
import network.ApiRequestTask;
import state.AppState;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class InspectionPetrolumListActivity extends AppCompatActivity implements View.OnClickListener,ServerResponseListener {
    @Bind(R.id.listView)

     public ListView listView;

    @Bind(R.id.textViewHeading)

      public TextView textViewHeading;
    @Bind(R.id.textViewCount)

      public TextView textViewCount;

    /**
     * The same list object as AppState.petrolPumpInspections, since assignment copies only the
     * reference; the adapter shows it as it is.
     */
    public ArrayList<InspectionPetrolPumpInfo> inspectionPumps;

    @Override
    public void onServerResponse(String response, String url) {
        // Only the status envelope is read first; it decides between routing the reply and showing
        // an error.
        ServerResponse serverResponse = AppState.parseServerResponse(response);
        if (serverResponse != null && serverResponse.getStatus()) {

            // The routing key is the same string fetchInspectionDetail passes to ApiRequestTask.
            // Other successful urls are ignored.
            if (url.equalsIgnoreCase("api/PetrolPump/InspectionDetail")){
                try{
                    // The whole response text is parsed again as the detail model. The extra key
                    // must match the one the detail screen reads in onCreate.
                    PetrolPumpInspectionDetailInfo petrolPumpDetailInfo = new JsonParser().fromJson(response, PetrolPumpInspectionDetailInfo.class);
                    Intent intent = new Intent(this, InspectionPetrolumDetailActivity.class);
                    intent.putExtra("petrolPumpInspectionDetailInfo", petrolPumpDetailInfo);
                    startActivity(intent);

                }catch (Exception e) {

                }

            }

        } else {

            // Falls back to the network failure text. A non-empty server message replaces it only
            // when the status is false, and a null parse result keeps the fallback.
            String message = getString(R.string.net_fail_message);
            if (serverResponse != null && !serverResponse.getStatus()
                    && serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase(""))
                message = serverResponse.getMessage();

            AppUtils.showSimpleAlert(this, message);
        }
    }
    /**
     * Connectivity is checked first, so no task starts offline. The ID is sent as a string named
     * inspectionID, and the url argument doubles as the routing key in onServerResponse.
     */
    public final void fetchInspectionDetail (InspectionPetrolPumpInfo pumpInfo){
        if (AppUtils.isNetworkConnected(this)) {
            String baseUrl = "" + "api/PetrolPump/InspectionDetail";
            ArrayList valuePairs = new ArrayList<>(2);
            valuePairs.add(new BasicNameValuePair("inspectionID", ""+   pumpInfo.getInspectionID()));

            new ApiRequestTask(this, this, "api/PetrolPump/InspectionDetail", 3, this.getString(R.string.loading_data), valuePairs)
                    .execute(new String[]{baseUrl});
        } else {
            AppUtils.showSimpleAlert(this, this.getString(R.string.net_fail_message));
        }

    }

    @Override
    public void onClick(View view) {
     // Only the action bar back button is wired to this listener.
     if (view.getId() == R.id.btnBack) {
            this.finish();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_petrolum_list);
        ButterKnife.bind(this);
        try {
            // If the shared list is null, size() throws and the catch leaves the count unset after
            // the heading is written. The adapter below then receives null.
            inspectionPumps=AppState.petrolPumpInspections;
            // The heading is the localized Inspections text followed by Count; with 7 items, the
            // count field reads 7.
            textViewHeading.setText(""+getString(R.string.Inspections) +" Count" );
            textViewCount.setText(""+inspectionPumps.size() );
        }catch (Exception e){

        }

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView textViewTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textViewTitle.setText(getString(R.string.Inspections));
        } catch (Exception e) {

        }

        Button buttonBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        buttonBack.setOnClickListener(this);

        try {

            InspectionPetrolPumpAdapter adp=new InspectionPetrolPumpAdapter(this,inspectionPumps);
            listView.setAdapter(adp);
            // Adapter and listener sit in one try, so if the adapter fails, no item click listener
            // is set.
            listView.setOnItemClickListener( new PetrolPumpItemClickListener(this));
        } catch (Exception e) {
        }


    }
}
