/*
 * Shows the result of a boiler inspection fee submission, reading the request and the server reply
 * from shared AppState fields that must be filled before this screen opens. The request's manual
 * flag chooses the view: a manual payment shows only the challan date, and anything else shows the
 * PSID with a copy button plus the creation and expiry dates. The request's boilers fill the fee
 * list, and their fees are added up into the total label.
 */
package com.valletia.pricemagistrate.activities.boilerinspection.success;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.AddBoilerResponse;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee.AddBoilerInspectionFeeRequest;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee.BoilerFeeInfo;

import app.adapter.BoilerFeeAdapter;
import app.adapter.BoilerFeeListener;
import app.databinding.PsidBoilerListBaseBinding;
import app.printing.ActivityClickListener;
import app.printing.NavigationClickListener;
import state.AppState;

import java.util.ArrayList;

public class SuccessActivity extends AppCompatActivity implements BoilerFeeListener {

    public static final int DEFAULT_INDEX = 0;
    public PsidBoilerListBaseBinding binding;
    public AddBoilerInspectionFeeRequest feeRequest;
    public AddBoilerResponse boilerResponse;
    public BoilerFeeAdapter adapter;

    public Long totalFee = 0L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_success);
        // Both values come from static AppState fields rather than the intent, so they must be set
        // before this activity starts; the response is read only in the non-manual branch.
        feeRequest = AppState.boilerInspectionFeeRequest;
        boilerResponse = AppState.addBoilerResponse;

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions replaces every display flag, so this call leaves only the custom-view
        // flag, and the title layout set next is what the bar shows.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(feeRequest.getISManual() ? "Manual Payment" : "Generate PSID");
        } catch (Exception e) {
        }
        Button btn = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btn.setOnClickListener(new ActivityClickListener(3, this));


        // A manual payment has no PSID, so that layout is hidden and only the challan date is
        // shown; otherwise the PSID and both server dates are displayed.
        if(feeRequest.getISManual()){
            binding.psidLayout.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.date1Text.setVisibility(View.VISIBLE);
            binding.date1Text.setText("Payment Date: " + feeRequest.getChallanDate());
        }
        else{
            binding.psidLayout.setVisibility(View.VISIBLE);
            binding.psidText.setText("PSID# " + boilerResponse.getPsid());
            binding.copyPsidButton.setOnClickListener(new NavigationClickListener(4, this));
            binding.titleText.setVisibility(View.GONE);
            binding.date1Text.setVisibility(View.VISIBLE);
            binding.date2Text.setVisibility(View.VISIBLE);
            binding.date1Text.setText("Creation Date: " + boilerResponse.getCreationDate());
            binding.date2Text.setText("Expiry Date: " + boilerResponse.getExpiryDate());
        }

        adapter = new BoilerFeeAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);
        // The cast needs getBoilers to return an ArrayList; addAll puts its elements into the
        // adapter's own boilerFees list after that list is cleared.
        ArrayList<BoilerFeeInfo> boilers = (ArrayList<BoilerFeeInfo>) feeRequest.getBoilers();
        adapter.boilerFees.clear();
        adapter.boilerFees.addAll(boilers);
        adapter.notifyDataSetChanged();
        // hideActions is set after the rows are loaded, so the second notify is what makes the
        // rows bind again with the flag in place.
        adapter.hideActions = true;
        adapter.notifyDataSetChanged();

        // Sums each boiler's fee into a Long, starting at DEFAULT_INDEX, which is 0; for example,
        // fees 1500 and 2500 give "Total Fee: 4000".
        totalFee = 0L;
        for (int fee = DEFAULT_INDEX; fee < feeRequest.getBoilers().size(); fee++) {
            totalFee += feeRequest.getBoilers().get(fee).getFee();
        }
        binding.feeText.setText("Total Fee: " + totalFee);
    }

    @Override
    public final void onFeeSelected(BoilerFeeInfo fee) {

    }
}
