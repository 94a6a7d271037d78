/*
 * Collects a boiler registration (district, boiler number, pressure, heating surface, factory and
 * fee), loads the fee rates for the chosen district and posts the registration to the server, then
 * shows the result in a dialog. onCreate fills the district spinner and hands the district spinner
 * and the two action buttons to listener objects that receive this activity. loadFeeRates and
 * submitRegistration start ApiRequestTask calls whose replies come back through onServerResponse,
 * keyed by the service path. A rates reply fills the fee spinner, and its selection sets feeId and
 * feeAmount. districtId, feeId, feeAmount and request are shared between these methods;
 * submitRegistration sends whatever request currently holds, so request must be filled before it
 * runs.
 */
package com.valletia.pricemagistrate.activities.boilerRegistration.add;

import androidx.appcompat.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import app.boiler.listeners.CopyPsidListener;
import app.boiler.listeners.DialogClickListener;
import app.boiler.listeners.OpenForm32ClickListener;
import app.boiler.listeners.SaveClickListener;
import app.boiler.listeners.SpinnerItemSelectedListener;
import app.databinding.BoilerRegistrationBinding2;
import app.databinding.ShowHideLayoutBase;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.AddBoilerResponse;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.BoilerFeeResponse;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.request.AddBoilerRequest;
import com.valletia.pricemagistrate.model.inspection.InspectionImage;

import androidx.activity.result.contract.ActivityResultContracts;

import callbacks.ServerResponseListener;

import state.AppState;

import urls.UrlBuilder;

import format.NumberFormatter;

import network.ApiRequestTask;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import json.JsonParser;

public class AddBoilerRegistrationFeeActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {
    /**
     * Marks feeAmount as not yet chosen; it stays 0 until a fee entry is selected.
     */
    public static final int UNSET_VALUE = 0;
    /**
     * Stays -1 until a district is chosen; validateForm rejects any value of 0 or below, which
     * also covers the placeholder entry with id "0".
     */
    public int districtId = -1;
    public int feeAmount = UNSET_VALUE;
    /**
     * Set from the fee spinner's selected id; -1 before any selection and 0 for the placeholder,
     * and validateForm rejects both.
     */
    public int feeId = -1;
    public BoilerRegistrationBinding2 binding;
    /**
     * fillRequest replaces this object entirely, so challan fields must be added after fillRequest
     * has run, as the launcher callback below does.
     */
    public AddBoilerRequest request = new AddBoilerRequest();
    /**
     * Only result code 122 with a "date" extra continues: the challan image from InspectionImage
     * and the returned date are added to the current request, which is then submitted. Any other
     * result code does nothing.
     */
    public ActivityResultLauncher dateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
        @Override
        public final void onActivityResult(Object o) {
            ActivityResult result = (ActivityResult) o;
            if (result.getResultCode() == 122) {
                Intent data = result.getData();
                if (data.hasExtra("date")) {
                    request.setChallanImage(InspectionImage.imageChallanBase64);
                    request.setChallanDate(data.getStringExtra("date"));
                    submitRegistration();
                }
            }
        }
    });

    /**
     * Checks run in a fixed order and stop at the first failure, whose message is toasted; the
     * text checks only catch empty strings, so a field holding only spaces passes.
     */
    public static boolean validateForm(AddBoilerRegistrationFeeActivity activity) {
        boolean isValidate = false;
        String message = "";
        if (activity.districtId <= 0) {
            message = "Please select district";
        } else if (activity.binding.etBoilerNo.getText().toString().equalsIgnoreCase("")) {
            message = "Please enter boiler no.";
        } else if (activity.binding.etWorkingPressure.getText().toString().equalsIgnoreCase("")) {
            message = "Please enter working pressure";
        } else if (activity.binding.etHeatingSurface.getText().toString().equalsIgnoreCase("")) {
            message = "Please enter heating surface";
        } else if (activity.binding.etFactoryName.getText().toString().equalsIgnoreCase("")) {
            message = "Please enter factory name";
        } else if (activity.feeId <= 0) {
            message = "Please select registration fee";
        } else {
            isValidate = true;
        }

        if (!isValidate) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return isValidate;
    }

    /**
     * Builds a fresh request from the form, the stored division and user ids, and the location in
     * AppState at the moment of the call. Integer.parseInt throws NumberFormatException if either
     * stored preference is missing or not numeric.
     */
    public static void fillRequest(AddBoilerRegistrationFeeActivity activity, Boolean isManual) {
        String divisionId = PrefsHelper.getPreference(activity, activity.getString(R.string.divisionID));
        activity.request = new AddBoilerRequest();
        activity.request.setDivisionID(Integer.parseInt(divisionId));
        activity.request.setDistrictID(activity.districtId);
        activity.request.setBoilerno(activity.binding.etBoilerNo.getText().toString());
        activity.request.setFactory(activity.binding.etFactoryName.getText().toString());
        activity.request.setAmount(activity.feeAmount);
        activity.request.setWorkingpressure(activity.binding.etWorkingPressure.getText().toString());
        activity.request.setHeatingSurface(activity.binding.etHeatingSurface.getText().toString());
        activity.request.setCreatorId(Integer.parseInt(PrefsHelper.getPreference(activity, activity.getString(R.string.id))));
        activity.request.setISManual(isManual);
        activity.request.setLatitude(String.valueOf(AppState.latitude));
        activity.request.setLongitude(String.valueOf(AppState.longitude));
    }

    /**
     * Clears the fee label to its bare prefix before the call, and sends the district id with Type
     * "0". The reply arrives in onServerResponse under the same service path.
     */
    public final void loadFeeRates(int districtId) {
        if (AppUtils.isNetworkConnected(this)) {
            binding.tvFee.setText("Total Fee: ");
            final String ServiceType = "api/Boiler/BoilerRegistrationRates";
            final String BaseURL = UrlBuilder.build(new StringBuilder(), "", ServiceType);
            ArrayList<NameValuePair> params = new ArrayList<>(2);
            params.add(new BasicNameValuePair("DistrictID", NumberFormatter.format("", districtId)));
            params.add(new BasicNameValuePair("Type", "0"));
            new ApiRequestTask(this, this, ServiceType, 3, getString(R.string.loading_data), params).execute(BaseURL);
        } else {
            AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
        }
    }

    /**
     * Serialises the current request to JSON; if serialisation throws, an empty body is sent.
     */
    public final void submitRegistration() {
        if (AppUtils.isNetworkConnected(this)) {
            final String ServiceType = "api/Boiler/BoilerRegistration";
            final String BaseURL = UrlBuilder.build(new StringBuilder(), "", ServiceType);
            String jsonRequest = "";
            try {
                jsonRequest = new JsonParser().toJson(request);
            } catch (Exception e) {
                e.getMessage();
            }
            AppUtils.getCurrentTimestamp(this);
            new ApiRequestTask(this, this, ServiceType, 15, getString(R.string.submitting), jsonRequest).execute(BaseURL);
        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_boiler_registration_fee);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions(int) replaces every display flag, so after this line only the custom
        // view flag remains in effect, overriding the home flags set above.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView tvTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            tvTitle.setText(getString(R.string.boiler_registration_fee));
        } catch (Exception ignored) {
        }
        Button btnBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        // The district list is passed, with the saved division id, through
        // AppUtils.filterNameIdList before it is shown.
        ArrayList<NameIdInfo> districtList = AppUtils.getNameIdList(this);
        try {
            String divisionId = PrefsHelper.getPreference(this, getString(R.string.divisionID));
            AppUtils.filterNameIdList(districtList, divisionId);
            ArrayList<NameIdInfo> displayList = new ArrayList();
            // A placeholder with id "0" sits at index 0, so a spinner the user has not touched
            // reads as no district chosen.
            NameIdInfo firstBlankObject = new NameIdInfo();
            firstBlankObject.setId("0");
            firstBlankObject.setName("" + getString(R.string.SelectDistrict));
            displayList.add(0, firstBlankObject);
            displayList.addAll(districtList);
            binding.spinnerDistrict.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
            ArrayAdapter<NameIdInfo> dataAdapter = new ArrayAdapter(this, R.layout.spinner_prompt, displayList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spinnerDistrict.setAdapter(dataAdapter);
        } catch (Exception ignored) {
        }

        // Both buttons get listener objects that receive this activity, so those listeners drive
        // validation and submission through its public fields and methods.
        binding.btnGeneratePsid.setOnClickListener(new SaveClickListener(this));

        binding.btnManualPayment.setOnClickListener(new OpenForm32ClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Location work starts from the permission dialog on every resume and is stopped in
        // onPause, so coordinates are only tracked while the screen is visible.
        showLocationPermissionDialog();
    }

    @Override
    public final void onPause() {
        stopLocationUpdates();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Ignores taps within 500 ms of the last one recorded in the shared
        // AppState.lastClickTime. For example, taps at 1000 ms and 1300 ms differ by 300, so the
        // second tap is dropped.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 500) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v, this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }

    /**
     * Handles the server response for the given service type.
     */
    @Override
    public final void onServerResponse(String strResult, String xml) {
        String message;
        if (xml.equalsIgnoreCase("api/Boiler/BoilerRegistrationRates")) {
            ServerResponse check = AppState.parseRatesResponse(strResult);
            if (check != null && check.isSuccess() || xml.equalsIgnoreCase("Unsent")) {
                if (xml.equalsIgnoreCase("api/Boiler/BoilerRegistrationRates")) {
                    try {
                        // A null or empty rate list still rebuilds the fee spinner, leaving only
                        // the placeholder. A parse exception leaves the spinner as it was.
                        BoilerFeeResponse feeResponse = new JsonParser().fromJson(strResult, BoilerFeeResponse.class);
                        populateFeeSpinner(feeResponse != null && feeResponse.getBoilerRates() != null && feeResponse.getBoilerRates().size() > 0
                                ? AppUtils.convertBoilerRates(feeResponse.getBoilerRates())
                                : new ArrayList<>());
                    } catch (Exception e) {
                    }
                }
                return;
            }
            // Reached only on failure; the alert at the end of the method shows whichever message
            // is picked here.
            if (check != null && !check.isSuccess() && check.getMessage() != null && !check.getMessage().equalsIgnoreCase("")) {
                message = check.getMessage();
            } else {
                message = getString(R.string.net_fail_message);
            }
        } else {
            // Any service path other than the rates path is parsed as a general response; on
            // success the registration dialog is built.
            ServerResponse check = AppState.parseServerResponse(strResult);
            if (check != null && check.isSuccess()) {
                if (xml == "api/Boiler/BoilerRegistration") {
                    AddBoilerResponse response = new JsonParser().fromJson(strResult, AddBoilerResponse.class);

                    final Dialog dialog = new Dialog(this);

                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));


                    LayoutInflater inflater = LayoutInflater.from(this);
                    ShowHideLayoutBase dBinding = DataBindingUtil.inflate(inflater, R.layout.success_dailog_layout, null, false);
                    dialog.setContentView(dBinding.getRoot());

                    // A manual submission shows only the challan payment date. Otherwise the PSID,
                    // creation date and expiry date from the response are shown, along with a copy
                    // action bound to that response.
                    if (request.getISManual()) {
                        dBinding.sectionLayout.setVisibility(View.GONE);
                        dBinding.statusText.setVisibility(View.VISIBLE);
                        dBinding.titleText.setVisibility(View.VISIBLE);
                        dBinding.titleText.setText("Payment Date: " + request.getChallanDate());
                    } else {
                        dBinding.sectionLayout.setVisibility(View.VISIBLE);
                        dBinding.limitText.setText("PSID# " + response.getPsid());
                        final AddBoilerResponse finalResponse = response;
                        dBinding.collapseImage.setOnClickListener(new CopyPsidListener(this, finalResponse));
                        dBinding.statusText.setVisibility(View.GONE);
                        dBinding.titleText.setVisibility(View.VISIBLE);
                        dBinding.valueText.setVisibility(View.VISIBLE);
                        dBinding.titleText.setText("Creation Date: " + response.getCreationDate());
                        dBinding.valueText.setText("Expiry Date: " + response.getExpiryDate());
                    }
                    // The amount comes from the request, so it is the feeAmount captured when the
                    // request was filled.
                    dBinding.unitText.setText("" + request.getAmount());

                    dBinding.expandImage.setOnClickListener(new DialogClickListener(this, dialog, 0));

                    dialog.show();
                }
                return;
            }
            if (check != null && !check.isSuccess() && check.getMessage() != null && !check.getMessage().equalsIgnoreCase("")) {
                message = check.getMessage();
            } else {
                message = getString(R.string.net_fail_message);
            }
        }
        AppUtils.showSimpleAlert(this, message);
    }

    /**
     * Rebuilds the fee spinner with a placeholder of id "0" followed by the given entries, and
     * installs a selection handler that updates feeId, the label and feeAmount.
     */
    public final void populateFeeSpinner(ArrayList<NameIdInfo> fees) {
        try {
            ArrayList<NameIdInfo> displayList = new ArrayList();
            NameIdInfo firstBlankObject = new NameIdInfo();
            firstBlankObject.setId("0");
            firstBlankObject.setName("" + getString(R.string.SelectBoilerFee));
            displayList.add(0, firstBlankObject);
            displayList.addAll(fees);
            binding.spinnerBoilerRegistrationFee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    try {
                        NameIdInfo selectedObj = (NameIdInfo) arg0.getItemAtPosition(position);
                        // feeId is always overwritten. Choosing the placeholder sets it to 0 but
                        // leaves feeAmount and the label at their previous values.
                        feeId = Integer.parseInt(selectedObj.getId());
                        if (feeId > 0) {
                            binding.tvFee.setText("Total Fee: " + selectedObj.getName());
                            // The amount is the text before " -" in the entry name; for example,
                            // "5000 - Class A" gives 5000. A name without " -" makes substring
                            // throw, which is caught, so feeAmount keeps its previous value.
                            feeAmount = Integer.parseInt(selectedObj.getName().substring(0, selectedObj.getName().indexOf(" -")));
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public final void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            ArrayAdapter<NameIdInfo> dataAdapter = new ArrayAdapter(this, R.layout.spinner_prompt, displayList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spinnerBoilerRegistrationFee.setAdapter(dataAdapter);
        } catch (Exception e) {
        }
    }
}
