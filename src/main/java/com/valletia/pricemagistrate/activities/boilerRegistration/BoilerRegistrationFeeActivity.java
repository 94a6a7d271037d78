/*
 * Shows the boiler registration fee records for the creator id stored in preferences. On each
 * onResume, if the network is up, it posts that id as the CreatorId parameter to the
 * BoilerRegistrationPSIDList endpoint through ApiRequestTask. onServerResponse parses the reply
 * with Gson, and when the reply holds at least one item it stores the items and calls
 * populateList, which fills the count and the list adapter. If there is no network, or the reply
 * reports a failed status, a simple alert is shown instead.
 */
package com.valletia.pricemagistrate.activities.boilerRegistration;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.boiler.register_fee.BoilerRegistrationResponse;
import com.valletia.pricemagistrate.model.boiler.register_fee.DataItem;

import app.databinding.ListScreenBinding;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import app.printing.NavigationClickListener;

import app.adapter.BoilerRegistrationAdapter;

import app.listeners.TouchListener;
import urls.UrlBuilder;
import network.ApiRequestTask;
import state.AppState;
import callbacks.ServerResponseListener;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class BoilerRegistrationFeeActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    /**
     * This stays null until a non-empty reply arrives. populateList reads its size, so it must
     * only be called after this field is set.
     */
    public ArrayList<DataItem> dataItems;
    public ListScreenBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_boiler_registration_fee);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);


        TextView pageTitleText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            pageTitleText.setText(getString(R.string.registration_fee));

        } catch (Exception ignored) {
        }
        Button backBT = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);

        backBT.setOnClickListener(this);
        // The add button and the search field use their own listener classes; onClick below does
        // not handle them.
        binding.addButton.setOnClickListener(new NavigationClickListener(1, this));
        binding.searchInput.setOnTouchListener(new TouchListener(this, DEFAULT_VALUE));
    }

    public final void populateList() {
        binding.headingText.setText("Count");
        // Example: a reply with 12 items shows "Count" next to "12".
        binding.countText.setText("" + dataItems.size());
        try {
            BoilerRegistrationAdapter adapter = new BoilerRegistrationAdapter(this, dataItems);
            binding.itemsList.setAdapter(adapter);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The request runs in onResume, not onCreate, so the list is fetched again each time the
        // screen comes back to the front.
        if (AppUtils.isNetworkConnected(this)) {
            String url = UrlBuilder.build(new StringBuilder(), "", "api/Boiler/BoilerRegistrationPSIDList");
            ArrayList<BasicNameValuePair> params = new ArrayList<>(2);
            params.add(new BasicNameValuePair(getString(R.string.CreatorId), "" + PrefsHelper.getPreference(this, getString(R.string.id))));
            // onServerResponse checks its url argument against this same path string before it
            // parses the reply.
            new ApiRequestTask(this, BoilerRegistrationFeeActivity.this, "api/Boiler/BoilerRegistrationPSIDList", 3, getString(R.string.loading_data), params).execute(url);
        } else {
            AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
        }
    }

    @Override
    public void onClick(View v) {
        // The timer is the shared AppState.lastClickTime. A click here within 500 ms of an
        // accepted click on any other screen that updates this field is also ignored.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 500) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v, BoilerRegistrationFeeActivity.this);
        int id = v.getId();
        if (id == R.id.btnBack) {
            finish();
        }
    }

    @Override
    public final void onServerResponse(String result, String url) {
        ServerResponse model = AppState.parseServerResponse(result);
        // && binds tighter than ||, so this block runs when the status is true, or when url is
        // "Unsent" whatever the model. With "Unsent" the inner path check fails, so nothing is
        // done and no alert is shown.
        if (model != null && model.getStatus() || url.equalsIgnoreCase("Unsent")) {
            if (url.equalsIgnoreCase("api/Boiler/BoilerRegistrationPSIDList")) {
                try {
                    BoilerRegistrationResponse registrationResponse = new com.google.gson.Gson().fromJson(result, BoilerRegistrationResponse.class);
                    // An empty or missing data list leaves dataItems and the screen unchanged,
                    // with no message; Gson parse errors are swallowed in the same way.
                    if (registrationResponse != null && registrationResponse.getData() != null && registrationResponse.getData().size() > 0) {
                        dataItems = (ArrayList<DataItem>) registrationResponse.getData();
                        populateList();
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            // Shows the server's message when the status is false and the message is non-empty. In
            // every other case, including a reply that could not be parsed into a model, it shows
            // the generic network failure text.
            AppUtils.showSimpleAlert(this, model != null && !model.getStatus() && model.getMessage() != null && !model.getMessage().equalsIgnoreCase("") ? model.getMessage() : getString(R.string.net_fail_message));
        }
    }
}
