/*
 * Lists the petrol pumps of the district saved in preferences and leads to adding or editing one.
 * onCreate wires the add button and a search watcher and raises refreshOnResume. onResume clears
 * the search box and, while that flag is set, lowers it and requests the pump list. The reply
 * arrives in onServerResponse, which refills petrolPumps and builds a new adapter; its edit action
 * opens AddPetrolPumpActivity with the item as JSON. Navigation menu selection handles nothing.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.add_petrol_pump.PetrolPumpListResponse;
import com.valletia.pricemagistrate.model.add_petrol_pump.PetrolPumpsItem;

import app.adapter.PetrolPumpAdapter;
import callbacks.ServerResponseListener;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import json.JsonParser;
import app.petrol.listeners.PetrolPumpSearchWatcher;
import network.ApiRequestTask;
import state.AppState;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class PetrolPumpActivty extends BaseActivity implements View.OnClickListener, ServerResponseListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * The adapter's listener: its row and edit clicks call onPetrolPumpAction with "parrentClick" or "editClick".
     */
    public interface PetrolPumpClickCallback extends PetrolPumpAdapter.PetrolPumpListener {
        void onPetrolPumpAction(String action, PetrolPumpsItem item);
    }

    @Bind(R.id.AddPetrolPump)
    public Button AddPetrolPump;

    @Bind(R.id.rv_petrolpumplist)
    public RecyclerView rv_petrolpumplist;
    public PetrolPumpAdapter petrolPumpAdapter;
   /**
    * Public and static, so it outlives any one instance and can be set from outside it. Each time
    * it is set, the next onResume loads the list once and clears the flag before sending the
    * request.
    */
   public static boolean refreshOnResume=false;
    /**
     * One list instance for the activity's life: each reply clears and refills it, and each new
     * adapter receives this same object.
     */
    public ArrayList<PetrolPumpsItem> petrolPumps=new ArrayList<>();
    @Bind(R.id.etSearchPetrolPump)
    public EditText etSearchPetrolPump;

    @Override
    public void onServerResponse(String response, String url) {


        if(url == "api/PetrolPump/PetrolPumpList"){


            ServerResponse serverResponse = AppState.parseServerResponse(response);
            if (serverResponse!=null && serverResponse.getStatus()) {

                if ("api/PetrolPump/PetrolPumpList".equalsIgnoreCase(url)) {

                    try {
                        PetrolPumpListResponse petrolPumpResponse = new JsonParser().fromJson(response, PetrolPumpListResponse.class);
                        // The layout manager is set again on every successful reply, before the
                        // adapter.
                        rv_petrolpumplist.setLayoutManager(new LinearLayoutManager(PetrolPumpActivty.this,RecyclerView.VERTICAL,false));
                        try {

                            // Clearing before addAll replaces the previous rows, so a repeated
                            // reply does not duplicate pumps.
                            petrolPumps.clear();;
                        } catch (Exception e) {

                        }
                        petrolPumps.addAll(petrolPumpResponse.getPetrolPumps() );
                       petrolPumpAdapter = new PetrolPumpAdapter(getApplicationContext(), new PetrolPumpClickCallback() {
                           @Override
                           public void onPetrolPumpAction(String action, PetrolPumpsItem item) {
                               // parrentClick is accepted and ignored, and unknown actions also do
                               // nothing; only editClick starts a screen.
                               switch (action) {
                                   case "parrentClick":
                                       break;
                                   case "editClick":
                                       // The item travels as a JSON string under petrolPumpsItem,
                                       // with isEditRequest true. This is what separates it from
                                       // the add button's launch, which carries no extras.
                                       startActivity(new Intent(PetrolPumpActivty.this, AddPetrolPumpActivity.class).putExtra("petrolPumpsItem",new JsonParser().toJson(item))

                                       .putExtra("isEditRequest",true));
                                       break;
                               }

                           }
                           }, petrolPumps);
                          rv_petrolpumplist.setAdapter(petrolPumpAdapter);


                    } catch (Exception e) {
                    }

                }

            } else {

                String message = getString(R.string.net_fail_message);
                // The server's message is used only when the status is false and the message is
                // non-empty; otherwise the network failure text is shown.
                if (serverResponse!=null &&  !serverResponse.getStatus() ) if (serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) message = serverResponse.getMessage();

                AppUtils.showAlert(this, message);
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petrol_pump);
        ButterKnife.bind(this);
        // Set here so that the first onResume after creation loads the list.
        refreshOnResume=true;
        // onClick acts only on the add button, so clicks reaching the recycler view itself do
        // nothing.
        rv_petrolpumplist.setOnClickListener(this);
        AddPetrolPump.setOnClickListener(this);

        etSearchPetrolPump.addTextChangedListener(new PetrolPumpSearchWatcher(this));

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false marks no item as selected.
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.AddPetrolPump) {
            startActivity(new Intent(PetrolPumpActivty.this,AddPetrolPumpActivity.class));
        }
    }

    @Override
    public void onResume() {
        // The text is cleared before the reload, and setText notifies the watcher added in
        // onCreate.
        etSearchPetrolPump.setText("");
        super.onResume();
      if (refreshOnResume) {
          refreshOnResume=false;
          // The district ID is read from preferences under the key held in the districtid string
          // resource.
          String districtId = PrefsHelper.getValue(this, this.getString(R.string.districtid));
          String baseUrl = "" + "api/PetrolPump/PetrolPumpList";
          ArrayList valuePairs = new ArrayList<>(1);
          valuePairs.add(new BasicNameValuePair("DistrictID", "" + districtId));
          valuePairs.toString();

          // The url argument is the routing key that onServerResponse compares against.
          new ApiRequestTask(this, this, "api/PetrolPump/PetrolPumpList", 3, this.getString(R.string.loading_data), valuePairs)
                  .execute(new String[]{baseUrl});
      }
    }
}
