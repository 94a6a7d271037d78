/*
 * Lists the current user's incomplete boiler inspections. Each onResume sends the stored user id
 * as the creator to the server when a network is present, and shows an alert otherwise.
 * onServerResponse parses the reply and, when it carries a data list, replaces inspections and
 * calls populateInspections to show the count and set a new adapter. onCreate only sets up the
 * action bar, the add button and the search field listener.
 */
package com.valletia.pricemagistrate.activities.boilerinspection.fee;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.boiler.incomplete_inspection.InCompleteInspectionDataItem;
import com.valletia.pricemagistrate.model.boiler.incomplete_inspection.IncompleteInspectionResponse;

import app.databinding.ItemListBinding;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.adapter.BoilerInspectionAdapter;
import app.listeners.TouchListener;
import navigation.NavigationClickListener;
import callbacks.ServerResponseListener;
import network.ApiRequestTask;
import state.AppState;
import urls.UrlBuilder;
import json.JsonParser;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class BoilerInspectionFeeActivity extends BaseActivity implements ServerResponseListener {
    /**
     * Null until the first reply with a data list arrives; each such reply replaces it.
     */
    public ArrayList<InCompleteInspectionDataItem> inspections;
    public ItemListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_boiler_inspection_fee);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView title = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            title.setText(getString(R.string.boiler_inspection_fee));
        } catch (Exception ignored) {
        }
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new NavigationClickListener(this, 3));

        // Uses the NavigationClickListener from app.printing, a different class from the one on
        // the back button, with its arguments in the other order.
        binding.fabAdd.setOnClickListener(new app.printing.NavigationClickListener(3, BoilerInspectionFeeActivity.this));



        // The search field reacts through a touch listener rather than a text watcher.
        binding.etSearch.setOnTouchListener(new TouchListener(this, 1));


    }



    @Override
    public final void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list each time the screen returns to
        // the foreground.
        if (AppUtils.isNetworkConnected(BoilerInspectionFeeActivity.this)) {
            String url = UrlBuilder.build(new StringBuilder(), "", "api/Boiler/IncompeteInspections");

            ArrayList nameValuePairs = new ArrayList<>(2);
            // The parameter name comes from a string resource and the value is the user id stored
            // in preferences.
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.CreatorId), "" +
                    PrefsHelper.getPreference(BoilerInspectionFeeActivity.this,
                            getString(R.string.id))));

            new ApiRequestTask(this, BoilerInspectionFeeActivity.this,
                    "api/Boiler/IncompeteInspections",
                    3,
                    getString(R.string.loading_data),
                    nameValuePairs).execute(url);

        } else {
            AppUtils.showSimpleAlert(BoilerInspectionFeeActivity.this, getString(R.string.net_fail_message));
        }
    }




    @Override
    public final void onServerResponse(String result, String action) {
        ServerResponse rtn = AppState.parseResponse(result);
        // An "Unsent" action is treated like success, and its result is still parsed as an
        // inspection reply when the action matches below.
        if ((rtn != null && rtn.getStatus()) || (action.equalsIgnoreCase("Unsent"))) {
            if (action.equalsIgnoreCase("api/Boiler/IncompeteInspections")) {

                try {
                    JsonParser parser = new JsonParser();
                    IncompleteInspectionResponse response = parser.fromJson(result,
                            IncompleteInspectionResponse.class);

                    if (response != null) {
                        // Any returned list, even an empty one, replaces what is shown. A missing list
                        // leaves the previous inspections and count on screen.
                        if (response.getData() != null) {
                            // Assumes getData() returns an ArrayList. Any other list type throws
                            // here and is swallowed by the empty catch, leaving the previous list
                            // on screen.
                            inspections = (ArrayList<InCompleteInspectionDataItem>) response.getData();
                            populateInspections();
                        }
                    }
                } catch (Exception e) {
                }

            }
        } else {
            String errorMessage = getString(R.string.net_fail_message);
            // The server's message is preferred when the status is false and it is non-empty;
            // otherwise the generic network failure text is shown.
            if (rtn != null && !rtn.getStatus() && (rtn.getMessage() != null) && !rtn.getMessage().equalsIgnoreCase("")) {
                errorMessage = rtn.getMessage();
            }
            AppUtils.showSimpleAlert(BoilerInspectionFeeActivity.this, errorMessage);
        }
    }

    /**
     * Expects inspections to be non-null; the only caller invokes it after assigning a non-null
     * list.
     */
    public final void populateInspections() {
        binding.tvTitle.setText("Count");
        // tvEmpty is used to show the number, next to the "Count" label in tvTitle.
        binding.tvEmpty.setText("" + inspections.size());
        try {
            // A new adapter is built on each reply so the recycler shows exactly the latest list.
            BoilerInspectionAdapter adapter = new BoilerInspectionAdapter(BoilerInspectionFeeActivity.this,
                    inspections);
            binding.recyclerList.setAdapter(adapter);
        } catch (Exception ignored) {
        }
    }
}
