/*
 * Lists PSIDs of one type, paid or unpaid, taken from the launching intent, and lets the user
 * limit the list to a from and to date chosen in a date dialog. Each fetch sends the user's id,
 * role, district and tehsil from saved preferences along with the dates and the type, and
 * onServerResponse turns the reply into the adapter, the row count and the PKR total. The search
 * box filters the adapter, and onFiltered recomputes the total from the rows it is given. Tapping
 * pay on a row posts that PSID to the PSIDStatus endpoint, and a successful reply reloads the list
 * with no date bounds.
 */
package com.valletia.pricemagistrate.activities.inspection;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.psidinspection.PSIDInspectionListInfo;
import com.valletia.pricemagistrate.model.psidinspection.PsidInfo;

import app.adapter.PsidInspectionAdapter;
import listeners.ApiResponseListener;
import callbacks.ServerResponseListener;
import app.databinding.SearchListBinding;
import dialogs.DatePickerDialogFragment;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import json.JsonParser;
import state.AppState;
import network.ApiRequestTask;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ClubPSIDListActivity extends AppCompatActivity implements ApiResponseListener, View.OnClickListener, ServerResponseListener, SearchView.OnQueryTextListener, PsidInspectionAdapter.FilteredListener, PsidInspectionAdapter.PayClickListener {

    public SearchListBinding binding;
    /**
     * Holds the most recently parsed list; once a ListPSID reply has been handled it is not null,
     * because a missing list is replaced by an empty one.
     */
    public List<PsidInfo> psidList;
    public PsidInspectionAdapter psidAdapter;
    /**
     * Comes from the launching intent; it is sent as the flag parameter and compared with the paid
     * and unpaid strings to pick the count label.
     */
    public String psidType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_club_psidlist);
        binding.searchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.searchView.setQueryHint(Html.fromHtml("<font color = #868a87>Search PSID....</font>"));
        try {
            // If the intent has no extras or no type, the exception is swallowed and psidType
            // stays null.
            psidType = getIntent().getExtras().getString(getString(R.string.type));
        } catch (Exception ex) {
        }

        // Only the paid and unpaid types set the count label; any other value leaves the layout's
        // own text.
        if (psidType.equalsIgnoreCase(getString(R.string.psid_list_type_paid)))
            binding.countText.setText("" + getString(R.string.TotalDepositedAmount));
        else if (psidType.equalsIgnoreCase(getString(R.string.psid_list_type_unpaid)))
            binding.countText.setText("" + getString(R.string.PendingwithMagistrate));


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(getString(R.string.FineCollectionPayments));
        } catch (Exception e) {
        }
        Button btn = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btn.setOnClickListener(this);
        binding.filterInput.setOnClickListener(this);
        binding.searchInput.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.clearIcon.setOnClickListener(this);
        // The first load has no date bounds, and empty strings skip the range check in
        // fetchPsidList.
        fetchPsidList("", "");
    }

    /**
     * Checks the date range, then queues one ListPSID request tagged with the endpoint path so
     * that onServerResponse can tell the reply apart. Empty or null dates skip the check and are
     * sent as they are.
     */
    public final void fetchPsidList(String fromDate, String toDate) {
        String errorMessage = "";
        try {
            if (!(fromDate == null || fromDate.equalsIgnoreCase("")) && !(toDate == null || toDate.equalsIgnoreCase(""))) {
                // Both dates are parsed with the MM_dd_yyyy pattern, and only a compareTo result
                // of exactly 1, meaning the from date is later, blocks the request.
                if (AppUtils.parseDate(fromDate, this.getString(R.string.MM_dd_yyyy)).compareTo(AppUtils.parseDate(toDate, this.getString(R.string.MM_dd_yyyy))) == 1) {
                    errorMessage = getString(R.string.from_to_date_check_message);
                }
            }

        } catch (Exception ex) {
            // A date that fails to parse clears the error, so the request still goes out with the
            // raw strings.
            errorMessage = "";
        }
        if (errorMessage.equalsIgnoreCase("")) {
            if (AppUtils.isNetworkConnected(this)) {
                String baseUrl = "";
                baseUrl = baseUrl + "api/Inspection/ListPSID";

                List<BasicNameValuePair> nameValuePair_List_psid = new ArrayList<BasicNameValuePair>(8);
                nameValuePair_List_psid.add(new BasicNameValuePair(getString(R.string.id), "" + PrefsHelper.getValue(this, getString(R.string.id))));
                nameValuePair_List_psid.add(new BasicNameValuePair(getString(R.string.roleid), "" + PrefsHelper.getValue(this, getString(R.string.roleid))));
                nameValuePair_List_psid.add(new BasicNameValuePair(getString(R.string.districtid), "" + PrefsHelper.getValue(this, getString(R.string.districtid))));
                nameValuePair_List_psid.add(new BasicNameValuePair(getString(R.string.tehsilid), "" + PrefsHelper.getValue(this, getString(R.string.tehsilid))));
                nameValuePair_List_psid.add(new BasicNameValuePair(getString(R.string.fromdate), fromDate));
                nameValuePair_List_psid.add(new BasicNameValuePair(getString(R.string.todate), toDate));
                nameValuePair_List_psid.add(new BasicNameValuePair(getString(R.string.flag), psidType));

                new ApiRequestTask(this, this, "api/Inspection/ListPSID", 3, getString(R.string.loading_data), nameValuePair_List_psid).execute(baseUrl);
            } else {
                AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
            }

        } else {
            AppUtils.showSimpleAlert(this, errorMessage);
        }
    }

    /**
     * Removes any fragment still tagged "dialog" before showing the new picker, so only one picker
     * is open at a time; dateType is handed to the dialog and comes back as the type in
     * onDateSelected.
     */
    public final void showDatePicker(String type) {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        Fragment prev = this.getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
        dialogFragment.listener = this;
        dialogFragment.dateType = type;
        dialogFragment.show(fragmentTransaction, "dialog");
    }

    @Override
    public final void onDateSelected(String date, String type) {
        // The fromDate picker fills filterInput and any other type fills searchInput, and each
        // input shows its own clear icon.
        if (type.equalsIgnoreCase("fromDate")) {
            binding.filterInput.setText(date);
            binding.backIcon.setVisibility(View.VISIBLE);
        } else {
            binding.searchInput.setText(date);
            binding.clearIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The search icon sends filterInput as the from date and searchInput as the to date.
        // crossFrom clears both dates and both icons, while crossTo clears only the to date.
        switch (v.getId()) {
            case R.id.etfromDate:
                showDatePicker("fromDate");
                break;
            case R.id.etToDate:
                showDatePicker("toDate");
                break;
            case R.id.imgeSearch:
                fetchPsidList(binding.filterInput.getText().toString(), binding.searchInput.getText().toString());
                break;
            case R.id.btnBack:
                finish();
                break;
            case R.id.crossFrom:
                binding.filterInput.setText("");
                binding.searchInput.setText("");
                binding.backIcon.setVisibility(View.GONE);
                binding.clearIcon.setVisibility(View.GONE);
                break;
            case R.id.crossTo:
                binding.searchInput.setText("");
                binding.clearIcon.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public final void onServerResponse(String response, String type) {
        // A null parse result is treated as a failed reply, and only a toast is shown.
        ServerResponse serverResponse = AppState.parseServerResponse(response);
        if (serverResponse != null) {
            if (type == "api/Inspection/ListPSID") {
                JsonParser jsonParser = new JsonParser();
                try {
                    // If this parse throws, psidList keeps whatever it held before, and the code
                    // below binds that earlier list again.
                    psidList = jsonParser.fromJson(response, PSIDInspectionListInfo.class).getPsidInfos();
                } catch (Exception e) {
                }

                // An empty or missing list still shows the server message and then falls through,
                // so the adapter, the count and the total are rebuilt from whatever psidList
                // holds.
                if (psidList == null || psidList.size() == 0) {
                    AppUtils.showSimpleAlert(this, serverResponse.getMessage());
                }

                try {
                    if (psidList == null) {
                        psidList = new ArrayList<>();
                    }
                    // emptyText shows the row count, and the query listener is attached only after
                    // the adapter is created, so onQueryTextChange has an adapter to filter.
                    binding.emptyText.setText("" + psidList.size());
                    psidAdapter = new PsidInspectionAdapter(this, this, this, psidList);
                    binding.resultsList.setAdapter(psidAdapter);
                    binding.searchView.setOnQueryTextListener(this);
                    updateTotal(psidList);
                } catch (Exception ex) {
                }
            } else if (type == "api/Inspection/PSIDStatus") {
                try {
                    Toast.makeText(this, serverResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    // A successful status update reloads with empty dates, so any dates in the
                    // inputs are not applied to the refresh.
                    if (serverResponse.getStatus()) {
                        fetchPsidList("", "");
                    }
                } catch (Exception ex) {
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Not success!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Each change in the query filters the adapter again; returning false leaves the
        // SearchView's own handling in place.
        psidAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Nothing extra is done on submit, because filtering already runs on every change.
        return false;
    }


    /**
     * Asks the server to update the status of one PSID; the reply comes back to onServerResponse
     * under the PSIDStatus tag.
     */
    @Override
    public final void onPayClick(String psid) {
        if (AppUtils.isNetworkConnected(this)) {
            String baseUrl = "";


            baseUrl = baseUrl + "api/Inspection/PSIDStatus";

            List<BasicNameValuePair> nameValuePair_PSIDStatus = new ArrayList<BasicNameValuePair>(8);
            nameValuePair_PSIDStatus.add(new BasicNameValuePair(getString(R.string.PSID), psid));
            new ApiRequestTask(this, this, "api/Inspection/PSIDStatus", 3, getString(R.string.loading_data), nameValuePair_PSIDStatus).execute(baseUrl);
        } else {
            AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
        }
    }

    /**
     * Sums the row amounts as decimals. For example, "500" and "1200.50" give the PKR label
     * followed by 1700.50. A non-numeric amount is left out of the sum.
     */
    public final void updateTotal(List<PsidInfo> filtered) {
        BigDecimal total = BigDecimal.ZERO;
        for (int row = 0; row < filtered.size(); row++) {
            try {
                total = total.add(new BigDecimal(filtered.get(row).getAmount()));
            } catch (Exception ex) {
            }
        }

        // toPlainString avoids scientific notation, so an amount such as 1E+3 is shown as 1000.
        binding.headerText.setText(getString(R.string.PKR) + " " + total.toPlainString());
    }

    /**
     * Keeps the header total in line with the rows the search filter leaves visible.
     */
    @Override
    public final void onFiltered(List<PsidInfo> filtered) {
        updateTotal(filtered);
    }
}
