/*
 * Shows a price-inspection dashboard from a QeematResponse passed in the fragment arguments. The
 * user can pick a from/to date range and, on the tehsil dashboard for the district role, a tehsil.
 * Tapping a tile requests a detail list from api/Qeemat/List. The chosen dates and tehsil live in
 * static fields on Drawerctivity, so they outlive this fragment and onCreateView reads them back.
 * Every click goes through one debounced onClick: the search button passes the dates to the
 * activity's loadQeematDashboard, and tiles call fetchQeematList with a list-type flag, while date
 * picks return through onDateSelected into setDateText.
 */
package app.inspection.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.QeematResponse;

import app.databinding.QeematBaseBinding;

import app.helpers.PriceDbHelper;
import app.helpers.PrefsHelper;
import app.helpers.AppUtils;

import dialogs.DatePickerDialogFragment;

import listeners.ApiResponseListener;

import state.AppState;

import urls.UrlBuilder;

import format.NumberFormatter;

import network.ApiRequestTask;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class QeematDashboardFragment extends BaseFragment implements ApiResponseListener, View.OnClickListener {
    /**
     * Stays null until onCreateView runs, so fetchQeematList and setDateText must not be called
     * before the view exists.
     */
    public QeematBaseBinding binding;
    /**
     * Filled from the roleid preference in onCreateView and used only to decide whether the tehsil
     * spinner is shown.
     */
    public String userRole="";


    /**
     * Builds the parameter list for api/Qeemat/List from stored values, the two date fields, the
     * tile's flag and a selection scope chosen by drawer screen and role, then starts an
     * ApiRequestTask.
     */
    public final void fetchQeematList(String flag){
        Drawerctivity activity = (Drawerctivity) getActivity();
        // In this layout editToDate shows the from date and editFromDate shows the to date, the
        // same way setDateText fills them, so the values here are read from the fields rather than
        // from the static Drawerctivity dates.
        String fromDate = binding.editToDate.getText().toString();
        String toDate = binding.editFromDate.getText().toString();
        // The activity's listType is changed before the connectivity check, so it holds the new
        // flag even when the request is never sent.
        activity.listType= flag;
        if (AppUtils.isNetworkConnected(activity)) {
            String url = "";
            url = UrlBuilder.buildUrl(new StringBuilder(),url , "api/Qeemat/List");
            // Include parameters
            ArrayList<NameValuePair> parms = new ArrayList<>(2);
            // The first three parameters are each read through NumberFormatter.getStoredValue,
            // keyed by the same string resource that names the parameter.
            parms.add(new BasicNameValuePair(activity.getString(R.string.id), NumberFormatter.getStoredValue(activity, R.string.id, activity, new StringBuilder(""))));
            parms.add(new BasicNameValuePair(activity.getString(R.string.roleid), NumberFormatter.getStoredValue(activity, R.string.roleid, activity, new StringBuilder(""))));
            parms.add(new BasicNameValuePair(activity.getString(R.string.districtid), NumberFormatter.getStoredValue(activity, R.string.districtid, activity, new StringBuilder(""))));
            parms.add(new BasicNameValuePair(activity.getString(R.string.fromdate),fromDate));
            parms.add(new BasicNameValuePair(activity.getString(R.string.todate),toDate));
            parms.add(new BasicNameValuePair(activity.getString(R.string.flag),flag));
            // The drawer_fragment preference picks the scope parameters; on any screen other than
            // the personal or tehsil dashboard, neither selectionid nor tehsilid is added.
            String fragment = PrefsHelper.getPref(activity,activity.getString(R.string.drawer_fragment) );
            if(fragment.equalsIgnoreCase(activity.getString(R.string.menuQeematDashboardPersonal))) {
                parms.add(new BasicNameValuePair(activity.getString(R.string.selectionid), activity.getString(R.string.selectionid_personal)));
                parms.add(new BasicNameValuePair(activity.getString(R.string.tehsilid), NumberFormatter.getStoredValue(activity, R.string.tehsilid, activity, new StringBuilder(""))));
            }else if(fragment.equalsIgnoreCase(activity.getString(R.string.menuQeematDashboardTehsil))){
                // Role is taken from the activity's roleId here, not from this fragment's userRole
                // field.
                if(activity.roleId.equalsIgnoreCase(activity.getString(R.string.roleid_District))){
                    // "-1" is the id of the All Tehsils placeholder added in onCreateView, so it
                    // counts as no tehsil chosen. For example, a district user who picked All
                    // Tehsils sends selectionid_district with the stored tehsil id.
                    if(Drawerctivity.tehsilId != null && !Drawerctivity.tehsilId.equalsIgnoreCase("") && !Drawerctivity.tehsilId.equalsIgnoreCase("-1")){
                        parms.add(new BasicNameValuePair(activity.getString(R.string.selectionid),activity.getString(R.string.selectionid_tehsil)));
                        parms.add(new BasicNameValuePair(activity.getString(R.string.tehsilid),new StringBuilder("").append(Drawerctivity.tehsilId).toString()));
                    }else {
                        parms.add(new BasicNameValuePair(activity.getString(R.string.selectionid), activity.getString(R.string.selectionid_district)));
                        parms.add(new BasicNameValuePair(activity.getString(R.string.tehsilid), NumberFormatter.getStoredValue(activity, R.string.tehsilid, activity, new StringBuilder(""))));
                    }
                }else if(activity.roleId.equalsIgnoreCase(activity.getString(R.string.roleid_Admin))) {
                    if(Drawerctivity.tehsilId != null && !Drawerctivity.tehsilId.equalsIgnoreCase("") && !Drawerctivity.tehsilId.equalsIgnoreCase("-1")){
                        parms.add(new BasicNameValuePair(activity.getString(R.string.selectionid),activity.getString(R.string.selectionid_tehsil)));
                        parms.add(new BasicNameValuePair(activity.getString(R.string.tehsilid),new StringBuilder("").append(Drawerctivity.tehsilId).toString()));
                    }else {
                        parms.add(new BasicNameValuePair(activity.getString(R.string.selectionid), activity.getString(R.string.selectionid_Admin)));
                        parms.add(new BasicNameValuePair(activity.getString(R.string.tehsilid), NumberFormatter.getStoredValue(activity, R.string.tehsilid, activity, new StringBuilder(""))));
                    }
                }else {
                    // Roles other than district and admin are scoped to their stored tehsil,
                    // whatever the spinner state.
                    parms.add(new BasicNameValuePair(activity.getString(R.string.selectionid),activity.getString(R.string.selectionid_tehsil)));
                    parms.add(new BasicNameValuePair(activity.getString(R.string.tehsilid),NumberFormatter.getStoredValue(activity,R.string.tehsilid,activity,new StringBuilder(""))));

                }
            }

            // The imei parameter is appended last, after any scope parameters.
            parms.add(new BasicNameValuePair(activity.getString(R.string.imei), NumberFormatter.getStoredValue(activity, R.string.imei, activity, new StringBuilder(""))));

            ApiRequestTask apiRequest = new ApiRequestTask(activity,
                    activity,
                    "api/Qeemat/List",
                    3,
                    activity.getString(R.string.loading_data),
                    parms
            );
            apiRequest.execute(new String[]{url});
        } else {
            // Offline, only an alert is shown and no request is made.
            AppUtils.showSimpleAlert(activity, activity.getString(R.string.net_fail_message));
        }
    }
    /**
     * Prepares a transaction that first removes any fragment tagged "dialog", so two pickers never
     * stack, and then passes it to a new DatePickerDialogFragment.
     */
    public final void openDatePicker(String dateType) {
        // Remove any dialog already showing before showing the date picker.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // Adding to the back stack lets the back button undo this transaction.
        ft.addToBackStack(null);

        // Create and show the dialog.
        DatePickerDialogFragment newFragment = new DatePickerDialogFragment();
        // The picker calls back into onDateSelected on this fragment and passes dateType back
        // unchanged, which is how one picker serves both date fields.
        newFragment.listener = this;
        newFragment.dateType = dateType;
        newFragment.X(ft);
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        QeematBaseBinding layoutBinding = androidx.databinding.DataBindingUtil.bind(null,
                inflater.inflate(R.layout.fragment_qeemat_dashboard, container, false),
                R.layout.fragment_qeemat_dashboard);
        binding=layoutBinding;
        // Concatenating with "" turns a null preference into the string "null", so later
        // equalsIgnoreCase calls on userRole do not throw.
        userRole = "" + PrefsHelper.getPref(getActivity(), getString(R.string.roleid));
        // All listeners point at this fragment, so every tap passes through the one-second
        // debounce in onClick.
        binding.editToDate.setOnClickListener(this);
        binding.editFromDate.setOnClickListener(this);
        binding.imageSearch.setOnClickListener(this);
        binding.imageFirst.setOnClickListener(this);
        binding.imageSecond.setOnClickListener(this);
        binding.layoutFineCollection.setOnClickListener(this);
        binding.layoutNoOffence.setOnClickListener(this);
        binding.layoutHoarding.setOnClickListener(this);
        binding.layoutFine.setOnClickListener(this);
        binding.layoutTotal.setOnClickListener(this);
        binding.layoutCreateClub.setOnClickListener(this);
        binding.layoutAddShop.setOnClickListener(this);
        binding.layoutWarning.setOnClickListener(this);
        binding.layoutInspection.setOnClickListener(this);
        binding.layoutHoardingInspection.setOnClickListener(this);
        binding.layoutOtherOffence.setOnClickListener(this);

        // Dates kept in the static Drawerctivity fields are put back into the fields and their
        // clear icons, so a recreated dashboard keeps the last range.
        if(Drawerctivity.fromDate !=null && !Drawerctivity.fromDate.equalsIgnoreCase("")) {

            setDateText(Drawerctivity.fromDate, "fromDate");
        }
        if(Drawerctivity.toDate !=null && !Drawerctivity.toDate.equalsIgnoreCase("")) {
            setDateText(Drawerctivity.toDate, "toDate");
        }
        View view = layoutBinding.getRoot();
        // The fragment needs an arguments bundle holding a serializable "qeematResponse"; binding
        // it fills the dashboard figures.
        QeematResponse response =(QeematResponse)getArguments().getSerializable("qeematResponse");
        binding.setQeematResponse(response);
        // Loaded on every screen, though it is used only when the spinner is shown.
        ArrayList<NameIdInfo> tehsilList = PriceDbHelper.loadAll(getContext(), "tehsil");
        try {
            String fragment = PrefsHelper.getPref(getActivity(), getString(R.string.drawer_fragment));
            // The tehsil spinner is offered only on the tehsil dashboard for the district role.
            // Other roles never set a tehsil here, so the Admin branch in fetchQeematList relies
            // on whatever Drawerctivity.tehsilId already holds.
            if (fragment.equalsIgnoreCase(getString(R.string.menuQeematDashboardTehsil)) && userRole.equalsIgnoreCase(getString(R.string.roleid_District))) {
                ArrayList<NameIdInfo> list = new ArrayList<>();
                // A placeholder with id "-1" at index 0 stands for all tehsils; fetchQeematList
                // treats that id as no tehsil selection.
                NameIdInfo defaultName = new NameIdInfo();
                defaultName.setId("-1");
                defaultName.setName("" + getString(R.string.AllTehsils));
                list.add(0, defaultName);
                list.addAll(tehsilList);
                ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_prompt, list);
                adapter.setDropDownViewResource(com.valletia.pricemagistrate.R.layout.spinner_item);
                binding.spinnerTehsil.setAdapter(adapter);
                // Restores the earlier choice by matching ids; if none match, the spinner keeps
                // its first item, the placeholder.
                if (Drawerctivity.tehsilId != null && !Drawerctivity.tehsilId.equalsIgnoreCase("")) {
                    for (int i = 0; i < list.size(); i++) {
                        if (Drawerctivity.tehsilId.equals(list.get(i).getId())) {
                            binding.spinnerTehsil.setSelection(i);
                            binding.spinnerTehsil.dispatchSetSelected(true);
                            break;
                        }
                    }
                }
            } else
                binding.spinnerTehsil.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any exception during spinner setup is ignored so the dashboard view is still
            // returned.
            ;
        }
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000){
            return;
        }
        // Only accepted clicks move the timestamp, so a burst of rapid taps cannot keep extending
        // the block.
        AppState.lastClickTime = SystemClock.elapsedRealtime();


        switch (view.getId()) {
            case R.id.etfromDate:
                openDatePicker("fromDate");
                break;
            // Clearing the from date also clears the to date and hides both clear icons, so a to
            // date is never left without a from date.
            case R.id.crossFrom:
                Drawerctivity.fromDate = "";
                Drawerctivity.toDate="";
                binding.editToDate.setText("");
                binding.editFromDate.setText("");
                binding.imageFirst.setVisibility(View.GONE);
                binding.imageSecond.setVisibility(View.GONE);
                break;
            case R.id.imgeSearch:
                // Same field mapping as fetchQeematList: editToDate holds the from date.
                String fromDate = binding.editToDate.getText().toString();
                String toDate = binding.editFromDate.getText().toString();
                // getSelectedItem returns null when the spinner is hidden or has no adapter. The
                // resulting exception is swallowed, so Drawerctivity.tehsilId keeps its previous value.
                try {
                    NameIdInfo obj = (NameIdInfo) binding.spinnerTehsil.getSelectedItem();
                    Drawerctivity.tehsilId = obj.getId();
                } catch (Exception e) {
                    ;
                }
                ((Drawerctivity)getActivity()).loadQeematDashboard(fromDate,toDate);
                break;
            case R.id.etToDate:
                openDatePicker("toDate");
                break;
            // Clearing the to date leaves the from date in place.
            case R.id.crossTo:
                Drawerctivity.toDate="";
                binding.editFromDate.setText("");
                binding.imageSecond.setVisibility(View.GONE);
                break;

            // Each tile case logs a screen event, then calls fetchQeematList with its list-type
            // flag; the in-progress tile sends the Pending flag.
            case R.id.llTotal:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_total));
                fetchQeematList( getString(R.string.complaint_list_type_Total));
                break;
            case R.id.llResolved:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_resolved));
                fetchQeematList(getString(R.string.complaint_list_type_Resolved));
                break;
            case R.id.llIrrelevant:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_Irrelevant));
                fetchQeematList( getString(R.string.complaint_list_type_Irrelevant));
                break;
            case R.id.llFIR:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_Fir));
                fetchQeematList( getString(R.string.complaint_list_type_FIR));
                break;
            case R.id.llInProgress:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_inProgress));
                fetchQeematList( getString(R.string.complaint_list_type_Pending));
                break;
            case R.id.llArrest:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_arrested));
                fetchQeematList( getString(R.string.complaint_list_type_Arrest));
                break;
            case R.id.llShopSealed:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_shopSealed));
                fetchQeematList( getString(R.string.complaint_list_type_ShopSealed));
                break;
            case R.id.llFine:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_noofPersonFined));
                fetchQeematList( getString(R.string.complaint_list_type_Fine));
                break;
            case R.id.llFineCollection:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_fineCollection));
                fetchQeematList( getString(R.string.complaint_list_type_FineCollection));
                break;
            case R.id.llWarning:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_warning));
                fetchQeematList( getString(R.string.complaint_list_type_Warning));
                break;
            case R.id.llOthers:
                PrefsHelper.logScreenEvent(getContext(), getString(R.string.screen_name), getString(R.string.menu_other));
                fetchQeematList( getString(R.string.complaint_list_type_Other));
                break;
        }
    }

    @Override
    public final void onDateSelected(String date, String dateType) {
        setDateText(date,dateType);
    }
    public final void setDateText(String date, String dateType){
        // The match is case-insensitive, and any value other than "fromDate", not just "toDate",
        // goes to the to-date branch.
        if (dateType.equalsIgnoreCase("fromDate")){
            binding.editToDate.setText(date);
            binding.imageFirst.setVisibility(View.VISIBLE);
            // The date is also written to the static Drawerctivity field so onCreateView can
            // restore it after the fragment is recreated.
            Drawerctivity.fromDate = date;
        }
        else{
            binding.editFromDate.setText(date);
            binding.imageSecond.setVisibility(View.VISIBLE);
            Drawerctivity.toDate = date;
        }
    }
}
