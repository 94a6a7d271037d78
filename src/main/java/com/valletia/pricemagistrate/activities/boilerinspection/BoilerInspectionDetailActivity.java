/*
 * Shows one boiler inspection, fetched by its id, in a data-bound layout split into collapsible
 * sections. onCreate reads the BoilerDataInfo passed in the intent, sets up a custom action bar
 * with its own back button, hooks every section header to onClick and requests the detail from the
 * server. The reply reaches onServerResponse, which parses it and hands the inspection to
 * bindInspection. bindInspection fills in the district name from the stored id-to-name list and
 * sets the inspection on the binding. onClick toggles each section between shown and hidden and
 * flips its arrow.
 */
package com.valletia.pricemagistrate.activities.boilerinspection;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import callbacks.ServerResponseListener;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.boiler.BoilerDataInfo;
import com.valletia.pricemagistrate.model.boiler.BoilerInspectionDetailInfoResponse;
import com.valletia.pricemagistrate.model.boiler.BoilerInspectionInfo;

import state.AppState;
import app.databinding.BoilerInspectionBaseBinding;
import app.helpers.AppUtils;
import json.JsonConverter;
import network.ApiRequestTask;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

@SuppressWarnings("all")
public class BoilerInspectionDetailActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    /**
     * Generated binding for the detail layout. It holds the section header views and the included
     * section bindings that onClick toggles.
     */
    public BoilerInspectionBaseBinding binding;

    /**
     * Supplied by the opening screen under the key boilerDataInfo. Only its inspection id is used,
     * to build the request.
     */
    public BoilerDataInfo boilerData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_boiler_inspection_detail);
        boilerData = (BoilerDataInfo) getIntent().getSerializableExtra("boilerDataInfo");

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        // setDisplayOptions with a single flag replaces all flags, so the home and up options set
        // above are cleared. Only the custom title view is shown, and its btnBack takes their
        // place.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

        try {
            txtTitle.setText(getString(R.string.InspectionofBoilerDetail));
        } catch (Exception e) {
        }

        // The custom view's back button is routed to onClick, which finishes the activity.
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);

        btnBack.setOnClickListener(this);

        // All twelve section headers share onClick, which matches the tapped view's id to its
        // section.
        binding.boilerDataShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.shellDrumShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.fuleFireboxShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.combustionChamberShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.tubesShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.endPlatesShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.headersShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.superHeaterShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.mountingFittingShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.houseKeepingShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.economizerShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);
        binding.dataShowHide.setOnClickListener(BoilerInspectionDetailActivity.this);

        BoilerDataInfo info = boilerData;
        // Without a network, the screen shows only the alert, and the request is not retried.
        if (AppUtils.isNetworkConnected(this)) {
            String url;
            String method = "api/Boiler/InspectionDetail";
            url = "" + method;
            ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>(2);
            // The request carries only the inspection id taken from the intent extra.
            params.add(new BasicNameValuePair(getString(R.string.boilerInspectionId), ""
                    + info.getBoilerInspectionId()));
            new ApiRequestTask(this, this, method, 3, getString(R.string.loading_data), params).execute(url);
        } else {
            AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
        }
    }

    @Override
    public final void onServerResponse(String response, String method) {
        ServerResponse base = AppState.parseResponse(response);
        if (base != null && base.getStatus()) {
            if (method == "api/Boiler/InspectionDetail") {
                try {
                    JsonConverter gson = new JsonConverter();
                    BoilerInspectionDetailInfoResponse inspectionListinfo = gson.parse(response,
                            BoilerInspectionDetailInfoResponse.class);
                    // A reply that parses to nothing leaves the layout unbound with no alert, and
                    // parse errors are swallowed the same way.
                    if (inspectionListinfo != null) {
                        bindInspection(inspectionListinfo.getBoilerInspectionInfo());
                    }
                } catch (Exception e) {
                }
            }
        } else {
            String error = getString(R.string.net_fail_message);
            if (base != null && !base.getStatus() && base.getMessage() != null
                    && !base.getMessage().equalsIgnoreCase("")) {
                error = base.getMessage();
            }
            AppUtils.showSimpleAlert(this, error);
        }
    }

    /**
     * A null inspection returns without binding. The district lookup walks AppUtils.getNameIdList
     * and takes the first entry whose id equals the inspection's district id, ignoring case. For
     * example, with district id 7 and entries 3 and 7, the name of entry 7 is used. With no match,
     * the name is set to an empty string.
     */
    public final void bindInspection(BoilerInspectionInfo rs) {
        if (rs == null)
            return;
        try {
            BoilerDataInfo boilerInspectionInfo = rs.getBoilerDataInfo();
            String districtId = rs.getBoilerDataInfo().getDistrictID();
            String districtName = "";
            // Look up the district name for the district id of the inspection
            for (NameIdInfo nameIdInfo : AppUtils.getNameIdList(BoilerInspectionDetailActivity.this)) {
                if (nameIdInfo != null && nameIdInfo.getId() != null
                        && nameIdInfo.getId().equalsIgnoreCase(districtId)) {
                    districtName = nameIdInfo.getName();
                    break;
                }
            }
            boilerInspectionInfo.setDistrictName(districtName);
        } catch (Exception e) {
        }
        // The binding sits outside the try, so the inspection is still shown when the district
        // lookup throws, only without a district name being set.
        binding.setBoilerInspectionInfo(rs);
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that follow the previous one within half a second
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 500) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(view, this);
        if (view.getId() == R.id.btnBack) {
            finish();
        }

        // Every header works the same way: a hidden section, GONE or INVISIBLE, becomes VISIBLE
        // with the up arrow, and a visible one becomes GONE with the down arrow.
        if (view.getId() == binding.boilerDataShowHide.getId()) {
            View v = binding.boilerDataSection.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.boilerDataShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.boilerDataShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }

        if (view.getId() == binding.shellDrumShowHide.getId()) {
            View v = binding.shellDrumSection.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.shellDrumShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.shellDrumShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
        // The fuel firebox header toggles fuleFireboxLayout.
        if (view.getId() == binding.fuleFireboxShowHide.getId()) {
            View v = binding.fuleFireboxLayout.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.fuleFireboxShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.fuleFireboxShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
        if (view.getId() == binding.combustionChamberShowHide.getId()) {
            View v = binding.combustionChamberSection.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.combustionChamberShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.combustionChamberShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
        if (view.getId() == binding.tubesShowHide.getId()) {
            View v = binding.tubesSection.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.tubesShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.tubesShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
        if (view.getId() == binding.endPlatesShowHide.getId()) {
            View v = binding.endPlatesSection.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.endPlatesShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.endPlatesShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
        if (view.getId() == binding.headersShowHide.getId()) {
            View v = binding.headersSection.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.headersShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.headersShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
        if (view.getId() == binding.superHeaterShowHide.getId()) {
            View v = binding.superHeaterSection.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.superHeaterShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.superHeaterShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
        // The mounting and fitting header toggles mountingSection.
        if (view.getId() == binding.mountingFittingShowHide.getId()) {
            View v = binding.mountingSection.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.mountingFittingShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.mountingFittingShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
        if (view.getId() == binding.houseKeepingShowHide.getId()) {
            View v = binding.houseKeepingSection.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.houseKeepingShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.houseKeepingShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
        if (view.getId() == binding.economizerShowHide.getId()) {
            // Unlike the other sections, the economizer toggles the included binding's
            // contentLayout instead of its root view.
            View v = binding.economizerSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.economizerShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.economizerShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
        // The data header toggles dataInfoSection.
        if (view.getId() == binding.dataShowHide.getId()) {
            View v = binding.dataInfoSection.getRoot();
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.dataShowHide.setBackgroundResource(R.drawable.arrow_up_bg);
            } else {
                v.setVisibility(View.GONE);
                binding.dataShowHide.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
    }

    /**
     * onResume and onPause only forward to BaseActivity.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
