/*
 * Lists payment PSID records fetched from the server, with a running amount total, a date range
 * filter and a numeric search box. onCreate reads the list type from the Intent, sets labels and
 * listeners and requests the list without dates. onServerResponse builds a PsidInspectionAdapter
 * from the reply and wires the search box to the adapter's filter, whose result comes back through
 * onFiltered to recompute the total. Date pickers fill the from and to fields, the search button
 * requests the list again for that range, and a pay click asks the server for one PSID's status.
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

import app.adapter.PsidInspectionAdapter;
import app.databinding.ComplaintListBindingBase;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.psidinspection.PSIDInspectionListInfo;
import com.valletia.pricemagistrate.model.psidinspection.PsidInfo;

import dialogs.DatePickerDialogFragment;

import listeners.ApiResponseListener;
import callbacks.ServerResponseListener;

import state.AppState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.google.gson.Gson;

import network.ApiRequestTask;

public class PetrolPumpClubPSIDListActivity extends AppCompatActivity implements ApiResponseListener, View.OnClickListener, ServerResponseListener, SearchView.OnQueryTextListener, PsidInspectionAdapter.FilteredListener, PsidInspectionAdapter.PayClickListener {

    public ComplaintListBindingBase binding;
    /**
     * Holds the last parsed list; if a later reply fails to parse, the earlier list is kept.
     */
    public List<PsidInfo> psidList;
    /**
     * Flag sent with every list request and used to pick the count label.
     */
    public String type;

    public PsidInspectionAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_petrol_pump_club_psidlist);
        binding.searchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.searchView.setQueryHint(Html.fromHtml("<font color = #868a87>Search PSID....</font>"));
        try {
            type = getIntent().getExtras().getString(getString(R.string.type));
        } catch (Exception ex) {

        }

        // A type that matches neither the paid nor the unpaid string leaves the label text from
        // the layout.
        if (type.equalsIgnoreCase(getString(R.string.psid_list_type_paid)))
            binding.textCountLabel.setText("" + getString(R.string.TotalDepositedAmount));
        else if (type.equalsIgnoreCase(getString(R.string.psid_list_type_unpaid)))
            binding.textCountLabel.setText("" + getString(R.string.PendingwithMagistrate));

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView textView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            if (type.equalsIgnoreCase("1"))
                textView.setText("" + getString(R.string.RevenueCollectionPayments));
            else
                textView.setText("" + getString(R.string.RevenueCollectionPayments));
        } catch (Exception ex) {

        }

        ((Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack)).setOnClickListener(this);

        binding.fromDateInput.setOnClickListener(this);
        binding.toDateInput.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);

        binding.crossFromView.setOnClickListener(this);
        binding.crossToView.setOnClickListener(this);

        // The first load sends empty from and to dates, which skip the range check in
        // validateAndFetch.
        validateAndFetch("", "");
    }

    @Override
    public final void onServerResponse(String response, String path) {
        ServerResponse serverResponse = AppState.parseServerResponse(response);
        if (serverResponse != null) {
            // Replies are told apart by the path given to ApiRequestTask: the list path from
            // validateAndFetch and the status path from onPayClick.
            if (path == "api/PetrolPump/ListPSID") {
                Gson jsonParser = new Gson();
                try {
                    PSIDInspectionListInfo info = jsonParser.fromJson(response, PSIDInspectionListInfo.class);
                    psidList = info.getPsidInfos();
                } catch (Exception esx) {
                }
                // An empty or missing list shows the server's message, then still builds an empty
                // adapter so the count reads 0 and the total shows 0.
                if (psidList == null || psidList.size() == 0)
                    AppUtils.showSimpleAlert(this, serverResponse.getMessage());
                try {
                    if (psidList == null)
                        psidList = new ArrayList<>();
                    binding.textCount.setText(psidList.size() + "");
                    adapter = new PsidInspectionAdapter(this, this, this, psidList);
                    binding.complaintList.setAdapter(adapter);
                    // The query listener is attached only once an adapter exists, because
                    // onQueryTextChange calls the adapter without a null check.
                    binding.searchView.setOnQueryTextListener(this);
                    updateTotalAmount(psidList);
                } catch (Exception ex) {
                }
            } else if (path == "api/EPay/PSIDStatus") {
                try {
                    Toast.makeText(this, serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                }
            }
        } else {
            // A null result from AppState.parseServerResponse gives one generic toast, whichever
            // request it answers.
            Toast.makeText(getApplicationContext(), "Not success!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPayClick(String psid) {
        if (AppUtils.isNetworkConnected(PetrolPumpClubPSIDListActivity.this)) {
            ArrayList<NameValuePair> postParameters = new ArrayList<>(8);
            postParameters.add(new BasicNameValuePair("" + getString(R.string.PSID), psid));
            ApiRequestTask request_Non = new ApiRequestTask(PetrolPumpClubPSIDListActivity.this, this,
                    "api/EPay/PSIDStatus", 3, getString(R.string.loading_data), postParameters);
            request_Non.execute("" + "api/EPay/PSIDStatus");
        } else {
            AppUtils.showSimpleAlert(PetrolPumpClubPSIDListActivity.this, getString(R.string.net_fail_message));
        }
    }

    /**
     * Amounts are parsed as decimal numbers. For example, "150" and "250.50" show the PKR string
     * followed by 400.50. A null or non-numeric amount is left out of the total. An empty list
     * shows 0.
     */
    public final void updateTotalAmount(List<PsidInfo> list) {
        // BigDecimal keeps cents exact where a double could round, and add returns a new value, so
        // sum is reassigned each time; toPlainString avoids exponent form, so an amount of "1E+3"
        // shows as 1000.
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < list.size(); i++) {
            try {
                PsidInfo info = list.get(i);
                sum = sum.add(new BigDecimal(info.getAmount()));
            } catch (Exception ex) {

            }
        }
        binding.textTotalCash.setText("" + getString(R.string.PKR) + " " + sum.toPlainString());
    }

    @Override
    public final void onDateSelected(String result, String type) {

        // The type comes from showDatePicker: "fromDate", in any case, fills the from field and
        // any other value fills the to field, each then showing its clear button.
        if (type.equalsIgnoreCase("fromDate")) {
            binding.fromDateInput.setText(result);
            binding.crossFromView.setVisibility(View.VISIBLE);
        } else {
            binding.toDateInput.setText(result);
            binding.crossToView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Back does not return early, so the switch still runs after finish, though btnBack
        // matches none of its cases.
        if (v.getId() == R.id.btnBack)
            finish();

        switch (v.getId()) {
            case R.id.etfromDate: {
                showDatePicker("fromDate");
                break;
            }
            case R.id.etToDate: {
                showDatePicker("toDate");
                break;
            }

            case R.id.imgeSearch: {
                validateAndFetch(binding.fromDateInput.getText().toString(), binding.toDateInput.getText().toString());
                break;
            }

            // Clearing the from date also clears the to date and both clear buttons, while
            // clearing the to date leaves the from date; neither reloads the list until search is
            // pressed.
            case R.id.crossFrom: {
                binding.fromDateInput.setText("");
                binding.toDateInput.setText("");
                binding.crossFromView.setVisibility(View.GONE);
                binding.crossToView.setVisibility(View.GONE);
                break;
            }

            case R.id.crossTo: {

                binding.toDateInput.setText("");
                binding.crossToView.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Removes any fragment already tagged "dialog" and adds a back-stack entry before handing the
     * transaction to the new picker, which carries this activity as listener and the type
     * "fromDate" or "toDate" chosen in onClick.
     */
    public final void showDatePicker(String type) {
        androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
        dialogFragment.listener = this;
        dialogFragment.dateType = type;
        dialogFragment.X(ft);
    }

    /**
     * Checks the range only when both dates are non-empty: both are parsed with the MM_dd_yyyy
     * pattern string, and a from date later than the to date shows an alert and sends nothing. A
     * parse failure is printed and ignored, so the request still goes out with the raw text.
     * Otherwise, with a network connection, it posts the stored user, id, role, district and
     * tehsil values, the two dates and the type flag to the list path.
     */
    public final void validateAndFetch(String dateFrom, String dateTo) {
        String message = "";
        try {
            if (dateFrom != null && !dateFrom.equalsIgnoreCase("") && dateTo != null && !dateTo.equalsIgnoreCase("")) {
                Date fromDate = AppUtils.parseDate(dateFrom, getString(R.string.MM_dd_yyyy));
                Date toDate = AppUtils.parseDate(dateTo, getString(R.string.MM_dd_yyyy));

                if (fromDate.compareTo(toDate) > 0)
                    message = getString(R.string.from_to_date_check_message);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (!message.equalsIgnoreCase(""))
            AppUtils.showSimpleAlert(this, message);
        else {
            if (AppUtils.isNetworkConnected(PetrolPumpClubPSIDListActivity.this)) {
                ArrayList<NameValuePair> postParameters = new ArrayList<>(8);
                // Each stored value is concatenated with "", so a null value is sent as the text
                // "null".
                postParameters.add(new BasicNameValuePair("" + getString(R.string.userID), "" + PrefsHelper.getValue(this, getString(R.string.userID))));
                postParameters.add(new BasicNameValuePair("" + getString(R.string.id), "" + PrefsHelper.getValue(this, getString(R.string.id))));
                postParameters.add(new BasicNameValuePair("" + getString(R.string.roleid), "" + PrefsHelper.getValue(this, getString(R.string.roleid))));
                postParameters.add(new BasicNameValuePair("" + getString(R.string.districtid), "" + PrefsHelper.getValue(this, getString(R.string.districtid))));
                postParameters.add(new BasicNameValuePair("" + getString(R.string.tehsilid), "" + PrefsHelper.getValue(this, getString(R.string.tehsilid))));
                postParameters.add(new BasicNameValuePair("" + getString(R.string.fromdate), dateFrom));
                postParameters.add(new BasicNameValuePair("" + getString(R.string.todate), dateTo));
                postParameters.add(new BasicNameValuePair("" + getString(R.string.flag), type));
                ApiRequestTask request_Non = new ApiRequestTask(PetrolPumpClubPSIDListActivity.this, this, "api/PetrolPump/ListPSID",
                        3, getString(R.string.loading_data), postParameters);
                request_Non.execute("" + "api/PetrolPump/ListPSID");
            } else {
                AppUtils.showSimpleAlert(PetrolPumpClubPSIDListActivity.this, getString(R.string.net_fail_message));
            }
        }
    }

    @Override
    public final void onFiltered(List<PsidInfo> list) {
        updateTotalAmount(list);
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Filters on each keystroke, and the filter runs asynchronously.
        adapter.getFilter().filter(newText);
        return false;
    }
}
