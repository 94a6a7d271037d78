/*
 * Lists shop PSIDs, either the paid or the unpaid set as chosen by the type extra, with a row
 * count, a PKR total, an optional date range and a numeric PSID search. onCreate reads the type
 * into listType and requests the whole list with empty dates. fetchPsidList posts the user ID, the
 * dates and listType to the list service, and onServerResponse parses the reply into psidList and
 * builds a fresh adapter. The search box filters through that adapter, and filtered rows come back
 * through onFiltered so the total follows what is visible. A pay tap in a row posts that PSID to
 * the status service, and the reply's message is shown as a toast.
 */
package com.valletia.pricemagistrate.activities.petroluminspection.epay;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.psidinspection.PSIDInspectionListInfo;
import com.valletia.pricemagistrate.model.psidinspection.PsidInfo;

import app.adapter.PsidInspectionAdapter;
import listeners.ApiResponseListener;
import callbacks.ServerResponseListener;
import app.databinding.ComplaintFilterBinding;
import dialogs.DatePickerDialogFragment;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import json.JsonParser;
import state.AppState;
import network.ApiRequestTask;
import urls.UrlBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ShopClubPSIDListActivity extends AppCompatActivity implements ApiResponseListener,View.OnClickListener, ServerResponseListener, SearchView.OnQueryTextListener, PsidInspectionAdapter.FilteredListener,PsidInspectionAdapter.PayClickListener {

    /**
     * Bound views of the list layout; set once in onCreate and used by every handler below.
     */
    public ComplaintFilterBinding binding;

    /**
     * Last list parsed from the list service; it becomes an empty list rather than null once a
     * list reply has been handled.
     */
    public List<PsidInfo> psidList;
    /**
     * Rebuilt on every list reply and null until the first one, which is why the search listener
     * is attached only after it exists.
     */
    public PsidInspectionAdapter adapter;
    /**
     * Paid or unpaid selector from the intent; it is also sent as the flag parameter, so it picks
     * both the count label and the rows the server returns.
     */
    public String listType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_shop_club_psidlist);


        // Number-only keyboard for the search box, matching the PSID hint set next.
        binding.searchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.searchView.setQueryHint(Html.fromHtml("<font color = #868a87>Search PSID....</font>"));
        try {
            // If the extras are missing, the exception is swallowed and listType stays null.
            listType = getIntent().getExtras().getString(getString(R.string.type));
        }catch (Exception ee){

        }

        // Only the two known list types set the label; any other value leaves the layout's own
        // text.
        if (listType.equalsIgnoreCase(getString(R.string.psid_list_type_paid)))
        {
            binding.textViewCountLabel.setText("" + getString(R.string.TotalDepositedAmount));
        }
        else if (listType.equalsIgnoreCase(getString(R.string.psid_list_type_unpaid)))
        {
            binding.textViewCountLabel.setText(""+getString(R.string.PendingwithMagistrate));
        }
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // Replaces every option set above with custom-view only, so the home and up flags are
        // cleared again; back navigation comes from the custom view's btnBack.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView mTitleTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            listType.equalsIgnoreCase("1");

            // The title is the same for both list types.
            mTitleTextView.setText(getString(R.string.RevenueCollectionPayments));

        }catch (Exception e){}
        Button btn = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btn.setOnClickListener(this);
        binding.etFromDate.setOnClickListener(this);
        binding.etToDate.setOnClickListener(this);
        binding.imgSearch.setOnClickListener(this);
        binding.crossFrom.setOnClickListener(this);
        binding.crossTo.setOnClickListener(this);
        // Empty dates skip the range check and ask for the full list of this type.
        fetchPsidList("", "");

    }

    @Override
    public void onClick(View v) {
        // finish() does not return early; the switch below still runs but matches none of its
        // cases for this id.
        if(v.getId() == R.id.btnBack){
            finish();
        }

        switch (v.getId())
        {
            case R.id.etfromDate:
                showDatePicker("fromDate");
                break;
            case R.id.etToDate:
                showDatePicker("toDate");
                break;
            // Searches with whatever the two date fields hold; the range is checked only when both
            // are filled.
            case R.id.imgeSearch:
                fetchPsidList(binding.etFromDate.getText().toString(), binding.etToDate.getText().toString());

                break;
            // Clearing the from date clears the to date as well and hides both clear buttons, then
            // runs on into the crossTo case, which repeats the to-date reset.
            case R.id.crossFrom:
                binding.etFromDate.setText("");
                binding.etToDate.setText("");
                binding.crossFrom.setVisibility(View.GONE);
                binding.crossTo.setVisibility(View.GONE);

            case R.id.crossTo:
                binding.etToDate.setText("");
                binding.crossTo.setVisibility(View.GONE);
                break;

        }

    }

    /**
     * Opens the date dialog for one field; type comes back unchanged in onDateSelected to say
     * which field to fill. Any fragment tagged "dialog" is removed in the same transaction before
     * the new picker is handed it.
     */
    public final void showDatePicker(String type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // Create and show the dialog.
        DatePickerDialogFragment newFragment = new DatePickerDialogFragment();
        // The chosen date reaches this activity through onDateSelected.
        newFragment.listener = this;
        newFragment.type = type;
        newFragment.X(ft);

    }




    @Override
    public final void onServerResponse(String content, String requestFor) {
        // A null parse result ends in a short failure toast; the status flag is not checked on
        // this screen.
        ServerResponse response = AppState.parseResponse(content);

        if (response != null)
        {
            if (requestFor == "api/WeightsMeasures/ListPSID")
            {
                JsonParser parser = new JsonParser();
                try
                {
                    psidList = parser.parse(content, PSIDInspectionListInfo.class).getPsidInfos();
                }catch (Exception ee) {}

                // An empty or unparsed list shows the server's message, but the screen is still
                // reset below, showing count 0 and a PKR 0 total.
                if (psidList == null || psidList.size() == 0)
                {
                    AppUtils.showSimpleAlert(this, response.getMessage());
                }

                try
                {
                    if (psidList == null)
                        psidList = new ArrayList<PsidInfo>();

                    binding.textViewCount.setText(psidList.size() + "");

                    // A new adapter drops any earlier filter; the activity is passed as the
                    // context and as the filter and pay listeners.
                    adapter = new PsidInspectionAdapter(this,this,this, psidList);
                    binding.listViewComplaints.setAdapter(adapter);
                    // Attached only now, so onQueryTextChange never runs before an adapter exists.
                    binding.searchView.setOnQueryTextListener(this);
                    // Starts the total from the full list; later totals come through onFiltered.
                    updateTotalAmount(psidList);

                }catch (Exception ex){}
            }
            else if(requestFor== "api/EPay/PSIDStatus"){
                try {

                        // The status reply is only reported; the list is not fetched again.
                        Toast.makeText(ShopClubPSIDListActivity.this, response.getMessage() , Toast.LENGTH_SHORT).show();


                }catch (Exception ee){}
            }
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Not success!", Toast.LENGTH_SHORT).show();
        }
    }

    public final void fetchPsidList(String fromDate, String toDate)
    {
        // Stays empty unless the range is invalid; a non-empty message blocks the request.
        String message = "";
        try {
            if (fromDate != null && !fromDate.equalsIgnoreCase("") && toDate != null && !toDate.equalsIgnoreCase(""))
            {
                // Both fields must match the MM_dd_yyyy pattern; a parse failure is swallowed,
                // message stays empty and the request is still sent.
                Date fromDateDate = AppUtils.parseDate(fromDate, getString(R.string.MM_dd_yyyy));
                Date toDateDate = AppUtils.parseDate(toDate, getString(R.string.MM_dd_yyyy));

                // Date.compareTo returns 1 only when fromDateDate is later, so equal dates or from
                // before to pass; from after to shows the alert and sends nothing.
                if (fromDateDate.compareTo(toDateDate) == 1)
                {
                    message = getString(R.string.from_to_date_check_message);
                }
            }
        }catch (Exception ee){}


        if (!message.equalsIgnoreCase(""))
            AppUtils.showSimpleAlert(this, message);
        else
        {
            if (AppUtils.isNetworkConnected(this))
            {
                String wsName = "api/WeightsMeasures/ListPSID";
                String url = UrlBuilder.build(new StringBuilder(), "", wsName);

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(8);
                // The user ID comes from saved preferences and is string-concatenated so any
                // returned value is sent as text.
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.userID), "" + PrefsHelper.getPreference(this, getString(R.string.userID))));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.fromdate), fromDate));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.todate), toDate));
                // listType makes the server return the paid or the unpaid rows.
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.flag), listType));
                ApiRequestTask taskRequest = new ApiRequestTask(this, this, wsName, 3, getString(R.string.loading_data), nameValuePairs);
                taskRequest.execute(url);

            }
            else
            {
                AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
            }
        }
    }

    @Override
    public final void onDateSelected(String date, String type) {
        // Any type other than "fromDate" fills the to field, and each field's clear button appears
        // only once it holds a date.
        if(type.equalsIgnoreCase("fromDate")){
            binding.etFromDate.setText(date);
            binding.crossFrom.setVisibility(View.VISIBLE);
        }
        else{
            binding.etToDate.setText(date);
            binding.crossTo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {

        // Returning false leaves submission to the SearchView; filtering already runs on every
        // change.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // Runs on each keystroke; the total is refreshed when the adapter reports the remaining
        // rows through onFiltered.
        adapter.getFilter().filter(query);
        return false;
    }

    /**
     * Shows the sum of the amounts after the PKR label. Amounts "100", "250.50", "x", "50" show
     * 400.50, because "x" is left out. An empty list shows 0.
     */
    public final void updateTotalAmount(List<PsidInfo> list)
    {
        BigDecimal amount = BigDecimal.ZERO;
        // An amount that is not a number is left out of the sum
        for (int i = 0; i < list.size(); i++)
        {
            try {
                String amt = list.get(i).getAmount();
                BigDecimal addAmount = new BigDecimal(amt);
                amount = amount.add(addAmount);
            }catch (Exception e){}
        }
        binding.textViewTotalCash.setText(getString(R.string.PKR) + " " + amount.toPlainString());
    }

    @Override
    public final void onFiltered(List<PsidInfo> list) {
        updateTotalAmount(list);
    }

    @Override
    public final void onPayClick(String psid) {
        // Without a network only an alert is shown and nothing is sent.
        if (AppUtils.isNetworkConnected(this))
        {
            String wsName = "api/EPay/PSIDStatus";
            String url = UrlBuilder.build(new StringBuilder(), "", wsName);

            List<NameValuePair> nameValuePairs  = new ArrayList<>(8);
            // Only the PSID is sent; the reply's message is shown as a toast by onServerResponse.
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.PSID), psid));
            ApiRequestTask taskRequest = new ApiRequestTask(this, this, wsName, 3, getString(R.string.loading_data), nameValuePairs);
            taskRequest.execute(url);

        }
        else
        {
            AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
        }
    }
}
