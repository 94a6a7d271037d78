/*
 * Builds and submits a boiler inspection fee. loadBoilers and loadRegistrationRates take a
 * district id and send requests through ApiRequestTask. The replies come back to onServerResponse,
 * which routes them by action string and fills the boiler number and fee spinners. Fee entries
 * collected in boilerFees are mirrored into the list adapter and summed by refreshFeeTotals;
 * onFeeSelected removes one and sums again. To submit, buildRequest copies the list, total,
 * location and creator into request. The result callback adds the challan image and date, and
 * submitRequest posts the request as JSON. A successful reply is stored in AppState and
 * SuccessActivity replaces this screen.
 */
package com.valletia.pricemagistrate.activities.boilerinspection.fee;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.success.SuccessActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.boiler.BoilerInfo;
import com.valletia.pricemagistrate.model.boiler.BoilerListInfo;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.AddBoilerResponse;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.BoilerFeeResponse;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee.AddBoilerInspectionFeeRequest;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee.BoilerFeeInfo;
import com.valletia.pricemagistrate.model.inspection.InspectionImage;

import app.databinding.BoilerRegistrationBindingBase;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.adapter.BoilerFeeAdapter;
import app.adapter.BoilerFeeListener;
import app.printing.ActivityClickListener;
import feeactions.FeeClickListener;
import feeactions.BoilerClickListener;
import feeactions.DistrictItemSelectedListener;
import navigation.NavigationClickListener;
import androidx.activity.result.contract.ActivityResultContracts;
import callbacks.ServerResponseListener;
import network.ApiRequestTask;
import state.AppState;
import urls.UrlBuilder;
import format.NumberFormatter;
import json.JsonParser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class AddBoilerInspectionFeeActivity extends BaseActivity implements ServerResponseListener,
        BoilerFeeListener {

    /**
     * Layout binding
     */
    public BoilerRegistrationBindingBase binding;

    /**
     * Adapter for the boiler fees added to the request
     */
    public BoilerFeeAdapter feeAdapter;

    /**
     * Raw list whose elements refreshFeeTotals casts to BoilerFeeInfo, so only BoilerFeeInfo
     * objects may be added. buildRequest hands this same list to the request.
     */
    public ArrayList boilerFees;

    /**
     * Replaced with a new object on every buildRequest call. The result callback writes the
     * challan fields into whichever request is current when it fires.
     */
    public AddBoilerInspectionFeeRequest request = new AddBoilerInspectionFeeRequest();
    public BoilerInfo selectedBoiler;
    /**
     * selected Fee Id from fees spinner
     */
    public int selectedFeeId;

    /**
     * Fee amount parsed from the label of the chosen fee spinner entry. It stays at the last
     * parsed value when the prompt entry is chosen again.
     */
    public int selectedFee;

    /**
     * Starts at -1, like selectedFeeId, as set in the constructor.
     */
    public int selectedDistrictId;
    /**
     * total boiler fees in request
     */
    public Long totalFee;

    /**
     * log tag to log informative messages
     */
    public String logTag;

    /**
     * Backing list of the boiler number spinner. Index 0 is always the prompt entry added by
     * populateBoilerSpinner.
     */
    public ArrayList<BoilerInfo> boilers;

    /**
     * Fee types of the chosen district. The add-to-list click empties it together with the fee
     * spinner.
     */
    public ArrayList<NameIdInfo> feeTypes;


    /**
     * The Constructor
     */
    public AddBoilerInspectionFeeActivity() {

        // These defaults are in place before onCreate runs; totalFee starts at 0 so a request
        // built before any fee is summed carries zero.
        boilerFees = new ArrayList<>();
        totalFee = 0L;
        selectedFeeId = -1;
        selectedDistrictId = -1;
        selectedFee = 0;
        logTag = "@AddBRIF";
        boilers = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and returns the binding. Every later binding access in this class
        // depends on this call.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_add_boiler_inspection_fee);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // Replaces the whole display option mask, leaving only the custom view enabled.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView title = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            title.setText(getString(R.string.add_boiler_inspection_fee));
        } catch (Exception e) {
        }
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new NavigationClickListener(this, 2));

        // Passes this activity both as the context and as the BoilerFeeListener it implements.
        feeAdapter = new BoilerFeeAdapter(AddBoilerInspectionFeeActivity.this, this);
        binding.boilerItemsList.setAdapter(feeAdapter);

        ArrayList<NameIdInfo> list;
        list = AppUtils.getNameIdList(AddBoilerInspectionFeeActivity.this);

        try {

            String divisionId = PrefsHelper.getPreference(AddBoilerInspectionFeeActivity.this, getString(R.string.divisionID));

            // The return value is not used, so the district list changes only through the list
            // object passed in.
            AppUtils.filterNameIdList(list, divisionId);

            ArrayList<NameIdInfo> items = new ArrayList<>();

            // The prompt entry has id "0" and sits at index 0, so it is the first selection shown;
            // district handling must treat id 0 as no choice.
            NameIdInfo lableInfo = new NameIdInfo();
            lableInfo.setId("0");
            lableInfo.setName("" + getString(R.string.SelectDistrict));

            items.add(0, lableInfo);
            items.addAll(list);

            binding.districtSpinner.setOnItemSelectedListener(new DistrictItemSelectedListener(this));

            // The listener is attached before the adapter, so it is already in place for the
            // spinner's first selection.
            ArrayAdapter<NameIdInfo> adapter = new ArrayAdapter<>(AddBoilerInspectionFeeActivity.this,
                    R.layout.spinner_prompt, items);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            binding.districtSpinner.setAdapter(adapter);
        } catch (Exception ignored) {
        }

        try {
            Date now = new Date();
            // The pattern comes from a string resource. An invalid pattern throws here, the stack
            // trace is printed and the date text keeps its layout value.
            DateFormat format = new SimpleDateFormat(getString(R.string.current_date_format));
            format.format(now);
            binding.dateText.setText(format.format(now));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.addToListButton.setOnClickListener(new ActivityClickListener(2, this));

        binding.generatePsidButton.setOnClickListener(new FeeClickListener(AddBoilerInspectionFeeActivity.this));

        binding.manualPaymentButton.setOnClickListener(new BoilerClickListener(this));
    }



    /**
     * Add selected boiler info to request
     */
    public static void buildRequest(AddBoilerInspectionFeeActivity activity, boolean isManual) {
        // A fresh request on each call discards challan fields set on an earlier one. This must
        // therefore run before the challan result arrives and before submitRequest serializes the
        // request.
        activity.request = new AddBoilerInspectionFeeRequest();
        activity.request.setBoilers(activity.boilerFees);
        // Records whether this submission takes the manual payment path, as chosen by the caller.
        activity.request.setISManual(isManual);
        activity.request.setLatitude(String.valueOf(AppState.latitude));
        activity.request.setLongitude(String.valueOf(AppState.longitude));
        activity.request.setCreatorId(PrefsHelper.getPreference(activity, activity.getString(R.string.id)));
        // Uses totalFee as last computed by refreshFeeTotals, so the fee list must have been
        // refreshed after its last change.
        activity.request.setTotal(activity.totalFee);
    }

    /**
     * Check that at least one boiler fee has been added, else tell the user
     */
    public static boolean validateBoilerList(AddBoilerInspectionFeeActivity activity) {
        ArrayList list = activity.boilerFees;
        boolean valid;
        String message;
        // A null list and an empty list both fail; any list with at least one entry passes.
        if (list != null && list.size() != 0) {
            valid = true;
            message = "";
        } else {
            message = "Please add boiler into list";
            valid = false;
        }
        if (!valid) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    public final void loadBoilers(int districtId) {
        if (AppUtils.isNetworkConnected(AddBoilerInspectionFeeActivity.this)) {
            try {
                String urlBase = Keys.url();
                // The action string passed below is the key onServerResponse uses to route the
                // reply to populateBoilerSpinner.
                String url = urlBase + "api/Boiler/BoilerList";
                ArrayList nameValuePairs = new ArrayList<>(1);
                // The district id is sent as a decimal string form field.
                nameValuePairs.add(new BasicNameValuePair("DistrictID", districtId +""));

                new ApiRequestTask(this,
                        AddBoilerInspectionFeeActivity.this,
                        "api/Boiler/BoilerList",
                        3,
                        getString(R.string.loading_data),
                        nameValuePairs).execute(url);
            } catch (Exception e) {
                // A failure while building or starting the request is dropped here with no message
                // to the user.
                e.getMessage();
            }
        } else {
            // Offline is reported with a short toast here, while loadRegistrationRates uses an
            // alert dialog.
            Toast.makeText(AddBoilerInspectionFeeActivity.this,
                    new StringBuilder().append("").append(getString(R.string.net_fail_message)).toString(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public final void loadRegistrationRates(int districtId) {
        if (AppUtils.isNetworkConnected(AddBoilerInspectionFeeActivity.this)) {
            String url = UrlBuilder.build(new StringBuilder(), "", "api/Boiler/BoilerRegistrationRates");
            ArrayList nameValuePairs = new ArrayList<>(2);
            nameValuePairs.add(new BasicNameValuePair("DistrictID", NumberFormatter.format("", districtId)));
            // The same two form fields are sent on every call; only the district id varies.
            nameValuePairs.add(new BasicNameValuePair("Type", "1"));

            new ApiRequestTask(this,
                    AddBoilerInspectionFeeActivity.this,
                    "api/Boiler/BoilerRegistrationRates",
                    3,
                    getString(R.string.loading_data),
                    nameValuePairs).execute(url);
        } else {
            // No request is sent offline, so the fee spinner keeps its previous contents.
            AppUtils.showSimpleAlert(AddBoilerInspectionFeeActivity.this, getString(R.string.net_fail_message));
        }
    }

    /**
     * Populate fees spinner with registration fees
     *
     * @param list
     */
    public final void populateFeeSpinner(ArrayList<NameIdInfo> list) {
        try {
            ArrayList<NameIdInfo> items = new ArrayList<>();

            // Prompt entry with id "0"; the selection listener skips fee parsing for ids that are
            // not above zero.
            NameIdInfo lableInfo = new NameIdInfo();
            lableInfo.setId("0");
            lableInfo.setName("" + getString(R.string.SelectBoilerFee));

            items.add(0, lableInfo);
            items.addAll(list);

            binding.registrationFeeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        NameIdInfo info = (NameIdInfo) adapterView.getItemAtPosition(position);
                        // An id that is not a number throws here, and the catch leaves both
                        // selectedFeeId and selectedFee unchanged.
                        selectedFeeId = Integer.parseInt(info.getId());
                        if (selectedFeeId > 0) {
                            // Takes the integer before the first " -" in the label; "1500 - ..."
                            // gives 1500. A label without " -" makes indexOf return -1, substring
                            // throws, and selectedFee keeps its old value while selectedFeeId is
                            // already updated.
                            selectedFee = Integer.parseInt(info.getName().substring(0, info.getName().indexOf(" -")));
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            ArrayAdapter<NameIdInfo> adapter = new ArrayAdapter<>(AddBoilerInspectionFeeActivity.this,
                    R.layout.spinner_prompt, items);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            // A new adapter replaces any earlier one, so each rates reply resets the spinner to
            // the prompt entry plus the new fees.
            binding.registrationFeeSpinner.setAdapter(adapter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Populate Boiler No spinner with list
     *
     * @param list
     */
    public final void populateBoilerSpinner(List<BoilerInfo> list) {
        try {
            // Clears before refilling so boilers from a previously chosen district do not remain.
            boilers.clear();
            BoilerInfo info = new BoilerInfo();
            // The selection listener treats a boiler id of 0 as the prompt entry and blanks the
            // detail fields for it.
            info.clearBoilerId();
            info.setBoilerNo("" + getString(R.string.SelectBoilerNo));

            boilers.add(0, info);
            boilers.addAll(list);

            binding.boilerNoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (boilers != null && boilers.size() > 0) {
                        String tag = logTag;
                        boilers.size();
                        // Set for every position, including the prompt, so a non-null
                        // selectedBoiler does not by itself mean a real boiler was chosen.
                        selectedBoiler = (BoilerInfo) adapterView.getItemAtPosition(i);
                        try {
                            // Choosing the prompt clears all four detail fields so details of a
                            // previously chosen boiler are not left on screen.
                            if (selectedBoiler.getBoilerId() == 0) {
                                binding.factoryText.setText("");
                                binding.workingPressureText.setText("");
                                binding.heatingSurfaceText.setText("");
                                binding.lastValidityText.setText("");
                            } else {
                                // Values that are null or the literal text "null" are not written,
                                // so such a field is blanked instead.
                                if (selectedBoiler.getFactoryName() != null &&
                                        !selectedBoiler.getFactoryName().equalsIgnoreCase("null"))
                                    binding.factoryText.setText(selectedBoiler.getFactoryName());
                                else binding.factoryText.setText("");
                                if (selectedBoiler.getWorkingPressure() != null &&
                                        !selectedBoiler.getWorkingPressure().equalsIgnoreCase("null"))
                                    binding.workingPressureText.setText(selectedBoiler.getWorkingPressure());
                                else binding.workingPressureText.setText("");
                                if (selectedBoiler.getHeatingSurface() != null &&
                                        !selectedBoiler.getHeatingSurface().equalsIgnoreCase("null"))
                                    binding.heatingSurfaceText.setText(selectedBoiler.getHeatingSurface());
                                else binding.heatingSurfaceText.setText("");
                                if (selectedBoiler.getLastValidity() != null &&
                                        !selectedBoiler.getLastValidity().equalsIgnoreCase("null"))
                                    binding.lastValidityText.setText(selectedBoiler.getLastValidity());
                                else binding.lastValidityText.setText("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // The adapter is backed by the boilers list itself, so index i in the spinner matches
            // index i in boilers.
            ArrayAdapter<BoilerInfo> adapter = new ArrayAdapter<>(AddBoilerInspectionFeeActivity.this,
                    android.R.layout.simple_spinner_item, boilers);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.boilerNoSpinner.setAdapter(adapter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Recalculate and set totals
     */
    public final void refreshFeeTotals() {
        // A null or empty list hides the fee list, its header and the total; totalFee is left at
        // its last sum in that case.
        if (boilerFees != null && boilerFees.size() > 0) {
            binding.boilerItemsList.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.feeText.setVisibility(View.VISIBLE);
            if (feeAdapter != null) {
                // Copies boilerFees into the adapter's own list instead of sharing it, then tells
                // the list to redraw.
                feeAdapter.boilerFees.clear();
                feeAdapter.boilerFees.addAll(boilerFees);
                feeAdapter.notifyDataSetChanged();
                totalFee = 0L;
                // Sums the fees afresh on each call; fees of 1500 and 2000 give a totalFee of 3500
                // and the text "Total Fee: 3500".
                for (int i = 0; i < boilerFees.size(); i++) {
                    totalFee += ((BoilerFeeInfo) boilerFees.get(i)).getFee();
                }
                // When feeAdapter is null, the views are made visible but the total is neither
                // recomputed nor written.
                binding.feeText.setText(new StringBuilder().append("Total Fee: ").append(totalFee).toString());
            }
        } else {
            binding.feeText.setVisibility(View.GONE);
            binding.boilerItemsList.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Submit the inspection fee request to the server
     */
    public static void submitRequest(AddBoilerInspectionFeeActivity activity) {

        if (AppUtils.isNetworkConnected(activity)) {
            String url = UrlBuilder.build(new StringBuilder(), "", "api/Boiler/AddInspectionFee");
            String contents = "";
            try {
                JsonParser parser = new JsonParser();
                // Serializes whatever request is current. If that fails, contents stays empty and
                // an empty body is still sent.
                contents = parser.toJson(activity.request);
            } catch (Exception e) {
                e.getMessage();
            }
            AppUtils.getCurrentTimestamp(activity);
            new ApiRequestTask(activity, activity,
                    "api/Boiler/AddInspectionFee",
                    15,
                    activity.getString(R.string.submitting),
                    contents).execute(url);
        } else {
            Toast.makeText(activity,
                    new StringBuilder().append("").append(activity.getString(R.string.net_fail_message)).toString(),
                    Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Registered in a field initializer, so registration happens during construction, which the
     * Activity Result API requires before the activity is started.
     */
    public androidx.activity.result.ActivityResultLauncher resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new androidx.activity.result.ActivityResultCallback() {
                        @Override
                        public void onActivityResult(Object result) {
                            // Only result code 122 is handled; any other result is ignored and
                            // nothing is submitted.
                            if(((ActivityResult) result).getResultCode() == 122)
                            {
                                Intent data = ((ActivityResult) result).getData();
                                // Without a "date" extra nothing is submitted, so the challan
                                // image and date are only set together.
                                if (data.hasExtra("date")) {
                                    // The image comes from a static field on InspectionImage, so
                                    // it must be set there before this result arrives.
                                    request.setChallanImage(InspectionImage.imageChallanBase64);
                                    request.setChallanDate(data.getStringExtra("date"));
                                    submitRequest(AddBoilerInspectionFeeActivity.this);
                                }
                            }
                        }
                    });

    @Override
    public final void onPause() {
        // Calls the base class's location stop before the pause is passed on to the superclass.
        stopLocationUpdates();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, after the superclass resume.
        showLocationPermissionDialog();
    }

    @Override
    public final void onServerResponse(String result, String action) {
        // Rate replies are checked with parseServerResponse; every other action goes through
        // parseResponse in the else branch.
        if (action.equalsIgnoreCase("api/Boiler/BoilerRegistrationRates")) {
            ServerResponse rtn = AppState.parseServerResponse(result);
            if ((rtn != null && rtn.getStatus()) || action.equalsIgnoreCase("Unsent")) {

                if (action.equalsIgnoreCase("api/Boiler/BoilerRegistrationRates")) {
                    try {
                        JsonParser parser = new JsonParser();
                        BoilerFeeResponse response = parser.fromJson(result, BoilerFeeResponse.class);
                        ArrayList<NameIdInfo> list = new ArrayList<>();

                        // A missing or empty rate list leaves list empty, so the spinner then
                        // holds only the prompt entry.
                        if (response != null && response.getBoilerRates() != null) {
                            if (response.getBoilerRates().size() > 0) {
                                list = AppUtils.convertBoilerRates(response.getBoilerRates());
                            }
                        }
                        populateFeeSpinner(list);
                    } catch (Exception ignored) {
                    }
                }
            } else {
                String errorMessage = getString(R.string.net_fail_message);
                // The server's own message is shown only when the status is false and the message
                // is non-empty; otherwise the generic network failure text is used.
                if (rtn != null && !rtn.getStatus() && (rtn.getMessage() != null) && !rtn.getMessage().equalsIgnoreCase("")) {
                    errorMessage = rtn.getMessage();
                }
                AppUtils.showSimpleAlert(AddBoilerInspectionFeeActivity.this, errorMessage);
            }
        } else {
            ServerResponse rtn = AppState.parseResponse(result);
            if (rtn != null && rtn.getStatus()) {
                // A null parsed body leaves the boiler spinner as it was.
                if (action == "api/Boiler/BoilerList") {
                    JsonParser parser = new JsonParser();
                    BoilerListInfo response = parser.fromJson(result, BoilerListInfo.class);
                    if (response != null) {
                        populateBoilerSpinner(response.getData());
                    }
                }
                else if (action == "api/Boiler/AddInspectionFee") {
                    JsonParser parser = new JsonParser();
                    AddBoilerResponse response = parser.fromJson(result, AddBoilerResponse.class);
                    // The request and reply are kept in AppState for the next screen to read.
                    // finish() then removes this screen, so back does not return to the submitted
                    // form.
                    AppState.boilerInspectionFeeRequest = request;
                    AppState.addBoilerResponse = response;
                    startActivity(new Intent(AddBoilerInspectionFeeActivity.this, SuccessActivity.class));
                    finish();

                }
            } else {
                String errorMessage = getString(R.string.net_fail_message);
                // Same choice of message as the rates branch: the server's text if present, else
                // the generic network failure text.
                if (rtn != null && !rtn.getStatus() && (rtn.getMessage() != null) && !rtn.getMessage().equalsIgnoreCase("")) {
                    errorMessage = rtn.getMessage();
                }
                AppUtils.showSimpleAlert(AddBoilerInspectionFeeActivity.this, errorMessage);
            }
        }
    }

    /**
     * Called through the BoilerFeeListener interface.
     */
    @Override
    public final void onFeeSelected(BoilerFeeInfo fee) {
        if (boilerFees != null) {
            // List.remove(Object) removes only the first element equal to fee; refreshFeeTotals
            // then redraws the list and sums again.
            boilerFees.remove(fee);
            refreshFeeTotals();
        }
    }
}
