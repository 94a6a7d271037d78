/*
 * Binds a QeematResponse from the fragment arguments to a dashboard layout and offers from/to date
 * filters plus, for district users on the tehsil menu, a tehsil spinner. Date and tehsil choices
 * live in static fields of Drawerctivity, so onCreateView restores them when the fragment is
 * rebuilt. The search button passes the on-screen dates to the activity's
 * loadRamzanBazarQeematDashboard. Each count tile saves a screen-name preference and calls
 * loadComplaints, which requests the complaint list of the matching type. Dates come from a date
 * picker dialog and reach the fields through onDateSelected and updateDateField, and every click
 * handled here passes a one-second throttle kept in AppState.
 */
package app.inspection.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.QeematResponse;

import app.databinding.QeematDashboardBindingBase;

import app.helpers.PriceDbHelper;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import urls.UrlBuilder;
import format.NumberFormatter;
import dialogs.DatePickerDialogFragment;
import network.ApiRequestTask;
import state.AppState;
import listeners.ApiResponseListener;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RamzanBazarDashboardFragment extends BaseFragment implements ApiResponseListener, View.OnClickListener {

    /**
     * Assigned in onCreateView and read by every other method here, so none of them may run before
     * the view is created.
     */
    public QeematDashboardBindingBase binding;
    public String roleId = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.bind(null, inflater.inflate(R.layout.fragment_ramzan_bazar_qeemat_dashboard, container, false), R.layout.fragment_ramzan_bazar_qeemat_dashboard);

        // Concatenating with "" keeps roleId non-null; a missing preference becomes the text
        // "null", which matches no role string.
        roleId = "" + PrefsHelper.getPreference(getActivity(), getString(R.string.roleid));

        // attaching the click listeners
        binding.fromDateEdit.setOnClickListener(this);
        binding.toDateEdit.setOnClickListener(this);
        binding.searchImage.setOnClickListener(this);

        binding.crossFromImage.setOnClickListener(this);
        binding.crossToImage.setOnClickListener(this);

        binding.totalLayout.setOnClickListener(this);
        binding.resolvedLayout.setOnClickListener(this);
        binding.inProgressLayout.setOnClickListener(this);
        binding.warningLayout.setOnClickListener(this);
        binding.fineLayout.setOnClickListener(this);
        binding.fineCollectionLayout.setOnClickListener(this);
        binding.firLayout.setOnClickListener(this);
        binding.shopSealedLayout.setOnClickListener(this);
        binding.arrestLayout.setOnClickListener(this);
        binding.irrelevantLayout.setOnClickListener(this);
        binding.othersLayout.setOnClickListener(this);

        // Refills the fields from the values stored on Drawerctivity, which also shows each
        // field's clear icon and writes the same value back.
        if (Drawerctivity.fromDate != null && !Drawerctivity.fromDate.equalsIgnoreCase("")) {
            updateDateField(Drawerctivity.fromDate, "fromDate");
        }

        if (Drawerctivity.toDate != null && !Drawerctivity.toDate.equalsIgnoreCase("")) {
            updateDateField(Drawerctivity.toDate, "toDate");
        }

        // Setting the binding variable data
        View view = binding.getRoot();
        // The fragment must be created with an arguments Bundle holding a serializable
        // "qeematResponse"; without arguments this line throws.
        QeematResponse qeematResponse = (QeematResponse) getArguments().getSerializable("qeematResponse");
        binding.setResponse(qeematResponse);

        // getting the tehsils to show in the spinner
        ArrayList<NameIdInfo> tehsilList = PriceDbHelper.loadAll(getContext(), "tehsil");

        try {
            // The spinner is filled only when the stored drawer-fragment preference names the
            // tehsil dashboard menu and the user's role is the district role; every other case
            // hides it.
            if (PrefsHelper.getPreference(getActivity(), getString(R.string.drawer_fragment)).equalsIgnoreCase(getString(R.string.menuQeematDashboardTehsil)) && roleId.equalsIgnoreCase(getString(R.string.roleid_District))) {
                // setting the tehsil spinner adapter
                // add an extra first "All Tehsils" item in the array list (if the logged in user is from district level)
                ArrayList<NameIdInfo> customTehsilList = new ArrayList<>();
                NameIdInfo nameIdInfo = new NameIdInfo();
                // The "-1" id marks the extra entry that stands for all tehsils rather than a
                // single one.
                nameIdInfo.setId("-1");
                nameIdInfo.setName("" + getString(R.string.AllTehsils));

                // The extra entry goes in first, so loaded tehsils start at index 1 and spinner
                // positions match list indexes.
                customTehsilList.add(0, nameIdInfo);
                customTehsilList.addAll(tehsilList);

                ArrayAdapter<NameIdInfo> tehsilAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_prompt, customTehsilList);
                tehsilAdapter.setDropDownViewResource(R.layout.spinner_item);
                binding.tehsilSpinner.setAdapter(tehsilAdapter);

                // setting the selected tehsil from the spinner items
                if (Drawerctivity.tehsilId != null && !Drawerctivity.tehsilId.equalsIgnoreCase("")) {
                    // Selects the first entry whose id equals the stored tehsilId; a stored "-1"
                    // picks index 0, and an id with no match leaves the spinner's default
                    // selection.
                    for (int i = 0; i < customTehsilList.size(); i++) {
                        if (Drawerctivity.tehsilId.equals(customTehsilList.get(i).getId())) {
                            binding.tehsilSpinner.setSelection(i);
                            binding.tehsilSpinner.dispatchSetSelected(true);
                            break;
                        }
                    }
                }
            } else {
                binding.tehsilSpinner.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Updating the date field
     *
     * @param date to select
     * @param flag Represents fromDate or toDate
     */
    public final void updateDateField(String date, String flag) {
        // Any flag other than "fromDate" (compared ignoring case) is treated as the to-date.
        if (flag.equalsIgnoreCase("fromDate")) {
            binding.fromDateEdit.setText(date);
            binding.crossFromImage.setVisibility(View.VISIBLE);
            // Keeping the date on Drawerctivity as well as in the view lets it survive the
            // fragment being recreated.
            Drawerctivity.fromDate = date;
        } else {
            binding.toDateEdit.setText(date);
            binding.crossToImage.setVisibility(View.VISIBLE);
            Drawerctivity.toDate = date;
        }
    }

    @Override
    public void onClick(View view) {
        // ignores clicks that come within one second of the previous one
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        // The timestamp moves only on accepted clicks, so ignored taps do not extend the waiting
        // window.
        AppState.lastClickTime = SystemClock.elapsedRealtime();

        switch (view.getId()) {
            case R.id.etfromDate:
                showDatePicker("fromDate");
                break;

            case R.id.etToDate:
                showDatePicker("toDate");
                break;

            case R.id.crossFrom:
                // Clearing the from-date also clears the to-date, both stored and shown, so a
                // to-date never stays without a from-date.
                Drawerctivity.fromDate = "";
                Drawerctivity.toDate = "";

                binding.fromDateEdit.setText("");
                binding.toDateEdit.setText("");
                binding.crossFromImage.setVisibility(View.GONE);
                binding.crossToImage.setVisibility(View.GONE);
                break;

            case R.id.crossTo:
                // Clearing the to-date leaves the from-date untouched.
                Drawerctivity.toDate = "";
                binding.toDateEdit.setText("");
                binding.crossToImage.setVisibility(View.GONE);

                break;

            case R.id.imgeSearch:
                // The dates are read from the text fields, which match Drawerctivity's fields
                // because updateDateField and the clear buttons always set both together.
                String fromDate = binding.fromDateEdit.getText().toString(), toDate = binding.toDateEdit.getText().toString();
                try {
                    // When the spinner has no adapter, getSelectedItem returns null and the call
                    // throws; the catch then leaves the stored tehsilId as it was.
                    Drawerctivity.tehsilId = ((NameIdInfo) binding.tehsilSpinner.getSelectedItem()).getId();
                } catch (Exception ignored) {

                }
                ((Drawerctivity) getActivity()).loadRamzanBazarQeematDashboard(fromDate, toDate);
                break;

            case R.id.llTotal:
                // Each tile stores its own screen name under the screen_name preference before
                // requesting the list type that belongs to it.
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_total));
                loadComplaints(getString(R.string.complaint_list_type_Total));
                break;

            case R.id.llResolved:
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_resolved));
                loadComplaints(getString(R.string.complaint_list_type_Resolved));
                break;

            case R.id.llInProgress:
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_inProgress));
                loadComplaints(getString(R.string.complaint_list_type_Pending));
                break;

            case R.id.llWarning:
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_warning));
                loadComplaints(getString(R.string.complaint_list_type_Warning));
                break;

            case R.id.llFine:
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_noofPersonFined));
                loadComplaints(getString(R.string.complaint_list_type_Fine));
                break;

            case R.id.llFineCollection:
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_fineCollection));
                loadComplaints(getString(R.string.complaint_list_type_FineCollection));
                break;

            case R.id.llFIR:
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_Fir));
                loadComplaints(getString(R.string.complaint_list_type_FIR));
                break;

            case R.id.llShopSealed:
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_shopSealed));
                loadComplaints(getString(R.string.complaint_list_type_ShopSealed));
                break;

            case R.id.llArrest:
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_arrested));
                loadComplaints(getString(R.string.complaint_list_type_Arrest));
                break;

            case R.id.llIrrelevant:
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_Irrelevant));
                loadComplaints(getString(R.string.complaint_list_type_Irrelevant));
                break;

            case R.id.llOthers:
                PrefsHelper.savePreference(getContext(), getString(R.string.screen_name), getString(R.string.menu_other));
                loadComplaints(getString(R.string.complaint_list_type_Other));
                break;

        }
    }

    /**
     * creating an object and show date picker dialog.
     */
    public final void showDatePicker(String flag) {
        // The dialog is handled through the activity's fragment manager, so the "dialog" tag is
        // looked up across the whole activity and not only inside this fragment.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Makes sure any previous dialog is taken out
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        // Removing the old dialog in the same transaction that brings the new one keeps at most
        // one tagged dialog at a time.
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding the transaction to the back stack lets the back button undo it.
        ft.addToBackStack(null);

        // Create and show the dialog.
        DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
        // The dialog keeps this fragment as its listener and carries the flag, so a picked date
        // can be tied back to the from or to field.
        datePickerDialogFragment.listener = this;
        datePickerDialogFragment.flag = flag;
        // The prepared transaction, holding any removal and the back-stack entry, is passed to the
        // dialog's X method.
        datePickerDialogFragment.X(ft);
    }

    @Override
    public final void onDateSelected(String date, String flag) {
        // The flag arrives with the date and decides which field and stored value updateDateField
        // changes.
        updateDateField(date, flag);
    }

    /**
     * Requests the complaint list of the given type.
     */
    public final void loadComplaints(String type) {
        // The host activity must be a Drawerctivity; any other host makes this cast fail.
        Drawerctivity callback = (Drawerctivity) getActivity();
        String fromDate = binding.fromDateEdit.getText().toString();
        String toDate = binding.toDateEdit.getText().toString();
        // listType is set before the connectivity check, so it changes even when the request is
        // never sent.
        callback.listType = type;
        if (AppUtils.isNetworkConnected(callback)) {
            // The path built here is also passed to ApiRequestTask below, so a change to the
            // endpoint must be made in both places.
            String url = UrlBuilder.join(new StringBuilder(), "", "api/RamzanBazar/" + "RamzanBazarComplaintList");
            ArrayList<NameValuePair> params = new ArrayList<>(2);

            // The request carries the stored id, role, district and tehsil, the dates shown on
            // screen and the list type as flag.
            params.add(new BasicNameValuePair(callback.getString(R.string.id), NumberFormatter.appendPreference(callback, R.string.id, callback, android.support.v4.media.a_2.b(""))));
            params.add(new BasicNameValuePair(callback.getString(R.string.roleid), NumberFormatter.appendPreference(callback, R.string.roleid, callback, android.support.v4.media.a_2.b(""))));
            params.add(new BasicNameValuePair(callback.getString(R.string.districtid), NumberFormatter.appendPreference(callback, R.string.districtid, callback, android.support.v4.media.a_2.b(""))));
            params.add(new BasicNameValuePair(callback.getString(R.string.tehsilid), NumberFormatter.appendPreference(callback, R.string.tehsilid, callback, android.support.v4.media.a_2.b(""))));
            params.add(new BasicNameValuePair(callback.getString(R.string.fromdate), fromDate));
            params.add(new BasicNameValuePair(callback.getString(R.string.todate), toDate));
            params.add(new BasicNameValuePair(callback.getString(R.string.flag), type));

            // The activity, not this fragment, is handed to the request task, and the full URL is
            // given to execute.
            new ApiRequestTask(callback, callback, "api/RamzanBazar/" + "RamzanBazarComplaintList", 3, callback.getString(R.string.loading_data), params).execute(url);
        } else {
            // With no network connection no request is made and the user only sees the failure
            // alert.
            AppUtils.showSimpleAlert(callback, callback.getString(R.string.net_fail_message));
        }
    }
}
