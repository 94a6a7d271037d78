/*
 * Shows an inspection dashboard bound from the InspectionDashboard passed in the fragment
 * arguments, with a from/to date filter, an optional tehsil spinner, category rows that each
 * request a filtered inspection list, and a survey on/off switch. Filter state is shared with the
 * host activity through the static fields Drawerctivity.fromDate, toDate and tehsilId, so
 * onCreateView restores the dates and spinner from them and setDate and the search click write
 * them back. Every click goes through onClick, which drops clicks less than a second apart using
 * AppState.lastClickTime and then dispatches on the view id. loadInspectionList and toggleSurvey
 * build name/value parameter lists from preferences and the current filters and hand them to
 * ApiRequestTask with the activity as listener, while refreshSwitchState re-derives the switch
 * from stored preferences whenever the fragment resumes.
 */
package app.inspection.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.inspection.PSIDDashboardActivity;
import com.valletia.pricemagistrate.model.InspectionDashboard;
import com.valletia.pricemagistrate.model.NameIdInfo;

import app.databinding.InspectionDashboardBaseBinding;

import app.helpers.AppUtils;
import app.helpers.PriceDbHelper;
import app.helpers.PrefsHelper;

import dialogs.DatePickerDialogFragment;
import listeners.ApiResponseListener;
import state.AppState;
import urls.UrlBuilder;
import format.NumberFormatter;
import network.ApiRequestTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class InspectionDashboardFragment extends BaseFragment implements ApiResponseListener, View.OnClickListener {

    /**
     * Assigned in onCreateView; every other method dereferences it, so none of them may run before
     * the view has been created.
     */
    private InspectionDashboardBaseBinding binding;
    /**
     * The "" + prefix turns a null preference into the text "null", so the equalsIgnoreCase calls
     * on this field never get a null receiver.
     */
    private String roleId = "";


    @Override
    public final void onResume() {
        // super.onResume() runs before the switch is synced from stored toggle state.
        super.onResume();
        refreshSwitchState();
    }


    /**
     * Requires arguments holding a serializable "inspectionDashboard"; getArguments() returning
     * null would throw here rather than being caught.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                        ViewGroup container,
                                        Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_inspection_dashboard, container, false);

        // Inflate the layout for this fragment

        roleId = "" + PrefsHelper.getString(getActivity(), getString(R.string.roleid));
        // Either the Admin role or a matching isAC preference is enough to hide rowLayout9;
        // neither check shows it again.
        if (roleId.equalsIgnoreCase(getString(R.string.roleid_Admin))) {
            binding.rowLayout9.setVisibility(View.GONE);
        }

        // Any exception while reading or comparing isAC is swallowed, which leaves the row as the
        // role check left it.
        try {
            String isAC = "" + PrefsHelper.getString(getActivity(), getString(R.string.isAC));
            if (isAC.equalsIgnoreCase(getString(R.string.isAC_value))) {
                binding.rowLayout9.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }

        // All these views report to onClick, which tells them apart only by view id, so a view
        // registered here whose id has no case does nothing.
        binding.activeSwitch.setOnClickListener(this);
        binding.commentEdit2.setOnClickListener(this);
        binding.commentEdit1.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        binding.photoView1.setOnClickListener(this);
        binding.photoView2.setOnClickListener(this);
        binding.rowLayout4.setOnClickListener(this);
        binding.rowLayout6.setOnClickListener(this);
        binding.rowLayout5.setOnClickListener(this);
        binding.rowLayout10.setOnClickListener(this);
        binding.rowLayout16.setOnClickListener(this);
        binding.rowLayout2.setOnClickListener(this);
        binding.rowLayout12.setOnClickListener(this);
        binding.rowLayout3.setOnClickListener(this);
        binding.rowLayout1.setOnClickListener(this);
        binding.rowLayout15.setOnClickListener(this);
        binding.rowLayout7.setOnClickListener(this);
        binding.rowLayout8.setOnClickListener(this);
        binding.rowLayout14.setOnClickListener(this);
        binding.rowLayout11.setOnClickListener(this);
        binding.rowLayout13.setOnClickListener(this);

        // Restoring from the statics keeps the chosen range across fragment re-creation; setDate
        // also makes the clear icon visible and writes the same value back.
        if (Drawerctivity.fromDate != null && !Drawerctivity.fromDate.equalsIgnoreCase("")) {

            setDate(Drawerctivity.fromDate, "fromDate");

        }
        if (Drawerctivity.toDate != null && !Drawerctivity.toDate.equalsIgnoreCase("")) {
            setDate(Drawerctivity.toDate, "toDate");
        }


        final View rootView = binding.getRoot();

        // A missing key yields null, and null is bound as is.
        InspectionDashboard inspectionDashboard = (InspectionDashboard) getArguments().getSerializable("inspectionDashboard");
        binding.setInspectionDashboard(inspectionDashboard);

        ArrayList<NameIdInfo> tehsilsList = PriceDbHelper.getNameIdList(getContext(), "tehsil");

        try {


            String drawerFragment = PrefsHelper.getString(getActivity(), getString(R.string.drawer_fragment));
            // The spinner is filled only for the District role on the tehsil dashboard menu; any
            // exception here, such as a null drawer_fragment preference, is swallowed and leaves
            // the spinner as inflated.
            if (drawerFragment.equalsIgnoreCase(getString(R.string.menuInspectionDashboardTehsil)) &&
                    roleId.equalsIgnoreCase(getString(R.string.roleid_District))) {

                // Index 0 is a synthetic "-1" entry for all tehsils, which loadInspectionList
                // treats as no tehsil chosen; with three tehsils from the database the spinner
                // holds four entries.
                ArrayList<NameIdInfo> tehsilsListTemp = new ArrayList<>();
                NameIdInfo tehsilDefault = new NameIdInfo();
                tehsilDefault.setId("-1");
                tehsilDefault.setName("" + getString(R.string.AllTehsils));
                tehsilsListTemp.add(0, tehsilDefault);
                tehsilsListTemp.addAll(tehsilsList);


                ArrayAdapter<NameIdInfo> cityAdapter = new ArrayAdapter<>(
                        getActivity(), R.layout.spinner_prompt, tehsilsListTemp);
                cityAdapter.setDropDownViewResource(R.layout.spinner_item);

                binding.statusSpinner.setAdapter(cityAdapter);
                // Selects the first entry whose id equals the stored tehsilId; with no match the
                // spinner stays on index 0, the all-tehsils entry.
                if (Drawerctivity.tehsilId != null && !Drawerctivity.tehsilId.equalsIgnoreCase("")) {
                    for (int i = 0; i < tehsilsListTemp.size(); i++) {
                        if (Drawerctivity.tehsilId.equals(tehsilsListTemp.get(i).getId())) {
                            binding.statusSpinner.setSelection(i);
                            binding.statusSpinner.dispatchSetSelected(true);
                            break;
                        }
                    }
                }


            } else {
                // When the spinner is hidden it has no adapter, so the search click's
                // getSelectedItem gives null, the getId call throws inside its try, and
                // Drawerctivity.tehsilId keeps its earlier value.
                binding.statusSpinner.setVisibility(View.GONE);
            }

        } catch (Exception ignored) {

        }




        return rootView;
    }

    /**
     * Called back by the DatePickerDialogFragment created in showDatePicker, with whichDate being
     * the dateType set there.
     */
    @Override
    public final void onDateSelected(String date, String whichDate) {
        setDate(date, whichDate);
    }

    /**
     * The second parameter is a selector despite its name: "fromDate" in any letter case fills the
     * from field, and any other value, including "toDate", fills the to field.
     */
    public final void setDate(String date, String fromDate) {

        if (fromDate.equalsIgnoreCase("fromDate")) {
            binding.commentEdit2.setText(date);
            binding.photoView1.setVisibility(View.VISIBLE);
            Drawerctivity.fromDate = date;
        } else {
            binding.commentEdit1.setText(date);
            binding.photoView2.setVisibility(View.VISIBLE);
            Drawerctivity.toDate = date;
        }
    }

    @Override
    public void onClick(View v) {

        // Clicks within 1000 ms of the last accepted click are dropped, and only accepted clicks
        // move the timestamp; for example clicks at 5000, 5800 and 6000 ms are accepted, dropped
        // and accepted. The timestamp lives in AppState, so it is shared with any other code
        // reading it.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();


        switch (v.getId()) {


            // Clearing the from date also clears the to date, while clearing the to date leaves
            // the from date alone.
            case R.id.crossFrom:
                Drawerctivity.toDate = "";
                Drawerctivity.fromDate = "";
                binding.commentEdit2.setText("");
                binding.commentEdit1.setText("");
                binding.photoView1.setVisibility(View.GONE);
                binding.photoView2.setVisibility(View.GONE);
                break;
            case R.id.crossTo:
                Drawerctivity.toDate = "";
                binding.commentEdit1.setText("");
                binding.photoView2.setVisibility(View.GONE);
                break;
            case R.id.etfromDate:
                showDatePicker("fromDate");
                break;
            case R.id.etToDate:
                showDatePicker("toDate");
                break;
            // The typed dates are read as shown, possibly empty, and the spinner choice is saved
            // to the static tehsilId before the activity reloads the dashboard, so
            // loadInspectionList later sees the same tehsil.
            case R.id.imgeSearch:

                String fromDate = "" + binding.commentEdit2.getText().toString();
                String toDate = "" + binding.commentEdit1.getText().toString();
                try {
                    NameIdInfo tehsilStatusInfo = (NameIdInfo) binding.statusSpinner.getSelectedItem();
                    Drawerctivity.tehsilId = tehsilStatusInfo.getId();
                } catch (Exception ignored) {

                }

                ((Drawerctivity) getActivity()).loadInspectionDashboard(fromDate, toDate);

                break;

            // Each category row stores its screen name in preferences before requesting the list,
            // so the name is already saved when the response arrives.
            case R.id.llTotal:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_total));
                loadInspectionList(getString(R.string.inspections_list_type_Total));
                break;
            // Both ids lead to the same fine list.
            case R.id.llFineCollection:
            case R.id.llFine:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_fine));
                loadInspectionList(getString(R.string.inspections_list_type_Fine));
                break;
            case R.id.llFIR:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_Fir));
                loadInspectionList(getString(R.string.inspections_list_type_FIR));
                break;
            case R.id.llArrest:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_arrested));
                loadInspectionList(getString(R.string.inspections_list_type_Arrest));
                break;
            case R.id.llNoOffence:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_noOffence));
                loadInspectionList(getString(R.string.inspections_list_type_NoOffence));
                break;
            case R.id.llOtherOffence:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_OtherOffence));
                loadInspectionList(getString(R.string.inspections_list_type_OtherOffence));
                break;
            case R.id.llAdultrations:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_adultrations));
                loadInspectionList(getString(R.string.inspections_list_type_Adultrations));
                break;
            case R.id.llWarning:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_warning));
                loadInspectionList(getString(R.string.inspections_list_type_Warning));
                break;
            case R.id.llPremisessealed:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_shopSealed));
                loadInspectionList(getString(R.string.inspections_list_type_ShopSealed));
                break;
            case R.id.llOverCharging:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_overCharging));
                loadInspectionList(getString(R.string.inspections_list_type_OverCharging));
                break;
            case R.id.llHoarding:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_hoarding));
                loadInspectionList(getString(R.string.inspections_list_type_Hoarding));
                break;
            case R.id.llHoardingInspection:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_hoardingInspection));
                loadInspectionList(getString(R.string.inspections_list_type_HoardingInspection));
                break;
            case R.id.llRateListNotDisplayed:
                PrefsHelper.putString(getContext(), getString(R.string.screen_name), getString(R.string.menu_RateListNotDisplayed));
                loadInspectionList(getString(R.string.inspections_list_type_RateListNotDisplayed));
                break;
            case R.id.llCreateClubPSID:
                PrefsHelper.getInt(getContext(), getContext().getString(R.string.isEpay));
                Intent psidIntent = new Intent(getContext(), PSIDDashboardActivity.class);
                getContext().startActivity(psidIntent);
                break;
            // The switch has already changed state when the click arrives, so its new state is
            // sent: "1" when now checked, "0" otherwise.
            case R.id.switchInspection:
                String isChecked = "0";
                if (binding.activeSwitch.isChecked()) {
                    isChecked = "1";
                }
                toggleSurvey(isChecked);
                break;
        }
    }

    /**
     * Network is checked first through the fragment context and again through the activity; only
     * the outer failure path calls refreshSwitchState, which puts the switch back to the stored
     * state.
     */
    public final void toggleSurvey(String isChecked) {

        if (AppUtils.isNetworkConnected(getContext())) {

            Drawerctivity drawerctivity = (Drawerctivity) getActivity();
            if (AppUtils.isNetworkConnected(drawerctivity)) {
                String creationDateTime = AppUtils.getCurrentTimestamp(drawerctivity);
                String url = UrlBuilder.concat(new StringBuilder(), "", "api/Inspection/SurveyToggle");
                // Eleven parameters are added, so the list grows past its initial capacity of 8;
                // the first five take stored user, role, district, tehsil and division values
                // through NumberFormatter.appendPreference.
                ArrayList<NameValuePair> params = new ArrayList<>(8);
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.id),
                        NumberFormatter.appendPreference(drawerctivity, R.string.id, drawerctivity,
                                android.support.v4.media.a_2.b(""))));
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.roleid),
                        NumberFormatter.appendPreference(drawerctivity, R.string.roleid, drawerctivity,
                                android.support.v4.media.a_2.b(""))));
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.districtid),
                        NumberFormatter.appendPreference(drawerctivity, R.string.districtid, drawerctivity,
                                android.support.v4.media.a_2.b(""))));
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.tehsilid),
                        NumberFormatter.appendPreference(drawerctivity, R.string.tehsilid, drawerctivity,
                                android.support.v4.media.a_2.b(""))));
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.divisionID),
                        NumberFormatter.appendPreference(drawerctivity, R.string.divisionID, drawerctivity,
                                android.support.v4.media.a_2.b(""))));
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.CreationDateTime),
                        creationDateTime));
                // Latitude and longitude are the values in AppState at the time of the call,
                // appended as text.
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.Lat),
                        android.support.v4.media.a_2.b("").append(AppState.latitude).toString()));
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.Lng),
                        android.support.v4.media.a_2.b("").append(AppState.longitude).toString()));
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.Platform),
                        "Android"));
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.Status), isChecked));
                // ToggleID is stored as an int preference and sent as its decimal text.
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.ToggleID),
                        android.support.v4.media.a_2.b("")
                                .append(PrefsHelper.getInt(drawerctivity,
                                        drawerctivity.getString(R.string.ToggleID))).toString()));
                // The activity is passed as the listener, so the toggle response is handled there
                // and not in this fragment.
                new ApiRequestTask(drawerctivity, drawerctivity, "api/Inspection/SurveyToggle", 3,
                        drawerctivity.getString(R.string.loading_data), params)
                        .execute(new String[]{url});
            } else {
                AppUtils.showSimpleAlert(drawerctivity, drawerctivity.getString(R.string.net_fail_message));
            }
        } else {
            AppUtils.showSimpleAlert(getContext(), getString(R.string.net_fail_message));
            refreshSwitchState();
        }


    }

    /**
     * The switch is on only when the stored Status int is 1 and the stored CreationDateTime falls
     * on today's date; for example a stored time of today 09:15 with Status 1 gives on, while
     * yesterday's time or Status 0 gives off.
     */
    public final void refreshSwitchState() {
        getContext();
        Date todayDate = Calendar.getInstance().getTime();
        String creationDateTime = PrefsHelper.getString(getContext(), getString(R.string.CreationDateTime));

        String datePattern = "" + getContext().getString(R.string.yyyy_MM_dd_HH_mm);
        // The pattern comes from resources and is used with the default locale, so the stored
        // timestamp must be in that same pattern to parse.
        SimpleDateFormat formatter = new SimpleDateFormat(datePattern);
        Date oldDate = null;
        try {

            // On a parse failure oldDate stays null and is passed to truncateToDay as is.
            oldDate = formatter.parse(creationDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The stored Status is read as an int, while toggleSurvey sends it as the text "1" or "0".
        int toggleStatus = PrefsHelper.getInt(getContext(), getString(R.string.Status));

        boolean isTodayToggleON = false;
        Date todayDateMidnight = AppUtils.truncateToDay(todayDate);
        Date oldDateMidnight = AppUtils.truncateToDay(oldDate);

        try {
            // Comparing both dates cut to the day makes any two times on the same calendar day
            // count as equal; an exception here leaves the flag false, so the switch goes off.
            isTodayToggleON = todayDateMidnight.equals(oldDateMidnight);
        } catch (Exception ignored) {
        }


        if (isTodayToggleON && toggleStatus == 1) {
            binding.activeSwitch.setChecked(true);
        } else {
            binding.activeSwitch.setChecked(false);
        }
    }

    /**
     * Any fragment tagged "dialog" is removed in the same transaction before the new picker gets
     * the listener and date type, and the transaction is added to the back stack.
     */
    public final void showDatePicker(String whichDate) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        DatePickerDialogFragment newFragment = new DatePickerDialogFragment();
        newFragment.dateListener = this;
        newFragment.dateType = whichDate;
        newFragment.X(ft);
    }

    /**
     * listType is set on the activity before the network check, so it changes even when the
     * request is not sent. The dates are read straight from the text fields, so empty strings are
     * sent when no date was chosen.
     */
    public final void loadInspectionList(String type) {
        Drawerctivity drawerctivity = (Drawerctivity) getActivity();
        String fromDate = binding.commentEdit2.getText().toString();
        String toDate = binding.commentEdit1.getText().toString();
        drawerctivity.listType = type;
        if (AppUtils.isNetworkConnected(drawerctivity)) {
            String url = UrlBuilder.concat(new StringBuilder(), "", "api/Inspection/List_A");
            ArrayList<NameValuePair> params = new ArrayList<>(8);
            // Seven common parameters come first: user, role and district from stored values, the
            // two dates, the list type as flag, and the stored IMEI.
            params.add(new BasicNameValuePair(drawerctivity.getString(R.string.id),
                    NumberFormatter.appendPreference(drawerctivity, R.string.id, drawerctivity,
                            android.support.v4.media.a_2.b(""))));
            params.add(new BasicNameValuePair(drawerctivity.getString(R.string.roleid),
                    NumberFormatter.appendPreference(drawerctivity, R.string.roleid, drawerctivity,
                            android.support.v4.media.a_2.b(""))));
            params.add(new BasicNameValuePair(drawerctivity.getString(R.string.districtid),
                    NumberFormatter.appendPreference(drawerctivity, R.string.districtid, drawerctivity,
                            android.support.v4.media.a_2.b(""))));
            params.add(new BasicNameValuePair(drawerctivity.getString(R.string.fromdate), fromDate));
            params.add(new BasicNameValuePair(drawerctivity.getString(R.string.todate), toDate));
            params.add(new BasicNameValuePair(drawerctivity.getString(R.string.flag), type));
            params.add(new BasicNameValuePair(drawerctivity.getString(R.string.imei),
                    NumberFormatter.appendPreference(drawerctivity, R.string.imei, drawerctivity,
                            android.support.v4.media.a_2.b(""))));
            String drawerFragment = PrefsHelper.getString(drawerctivity,
                    drawerctivity.getString(R.string.drawer_fragment));
            BasicNameValuePair tehsilPair;
            // The personal menu always sends the personal selection with the stored tehsil id;
            // menus other than personal and tehsil add no selection or tehsil parameters.
            if (drawerFragment.equalsIgnoreCase(drawerctivity.getString(R.string.menuInspectionDashboardPersonal))) {
                params.add(new BasicNameValuePair(drawerctivity.getString(R.string.selectionid),
                        drawerctivity.getString(R.string.selectionid_personal)));
                tehsilPair = new BasicNameValuePair(drawerctivity.getString(R.string.tehsilid),
                        NumberFormatter.appendPreference(drawerctivity, R.string.tehsilid, drawerctivity,
                                android.support.v4.media.a_2.b("")));
                params.add(tehsilPair);
            } else if (drawerFragment.equalsIgnoreCase(drawerctivity.getString(R.string.menuInspectionDashboardTehsil))) {
                // This branch uses the activity's roleId, not this fragment's field. For District
                // and Admin a chosen tehsil other than "-1" sends the tehsil selection with that
                // id; otherwise, for example with "-1" from the all-tehsils entry, it sends the
                // district or admin selection with the stored tehsil id.
                if (drawerctivity.roleId.equalsIgnoreCase(drawerctivity.getString(R.string.roleid_District))) {
                    String selectedTehsilId = Drawerctivity.tehsilId;
                    if (selectedTehsilId != null && !selectedTehsilId.equalsIgnoreCase("")
                            && !Drawerctivity.tehsilId.equalsIgnoreCase("-1")) {
                        params.add(new BasicNameValuePair(drawerctivity.getString(R.string.selectionid),
                                drawerctivity.getString(R.string.selectionid_tehsil)));
                        tehsilPair = new BasicNameValuePair(drawerctivity.getString(R.string.tehsilid),
                                android.support.v4.media.a_2.b("").append(Drawerctivity.tehsilId).toString());
                    } else {
                        params.add(new BasicNameValuePair(drawerctivity.getString(R.string.selectionid),
                                drawerctivity.getString(R.string.selectionid_district)));
                        tehsilPair = new BasicNameValuePair(drawerctivity.getString(R.string.tehsilid),
                                NumberFormatter.appendPreference(drawerctivity, R.string.tehsilid, drawerctivity,
                                        android.support.v4.media.a_2.b("")));
                    }
                } else if (drawerctivity.roleId.equalsIgnoreCase(drawerctivity.getString(R.string.roleid_Admin))) {
                    String selectedTehsilId = Drawerctivity.tehsilId;
                    if (selectedTehsilId != null && !selectedTehsilId.equalsIgnoreCase("")
                            && !Drawerctivity.tehsilId.equalsIgnoreCase("-1")) {
                        params.add(new BasicNameValuePair(drawerctivity.getString(R.string.selectionid),
                                drawerctivity.getString(R.string.selectionid_tehsil)));
                        tehsilPair = new BasicNameValuePair(drawerctivity.getString(R.string.tehsilid),
                                android.support.v4.media.a_2.b("").append(Drawerctivity.tehsilId).toString());
                    } else {
                        params.add(new BasicNameValuePair(drawerctivity.getString(R.string.selectionid),
                                drawerctivity.getString(R.string.selectionid_Admin)));
                        tehsilPair = new BasicNameValuePair(drawerctivity.getString(R.string.tehsilid),
                                NumberFormatter.appendPreference(drawerctivity, R.string.tehsilid, drawerctivity,
                                        android.support.v4.media.a_2.b("")));
                    }
                } else {
                    // Roles other than District and Admin always get the tehsil selection with the
                    // stored tehsil id, ignoring the spinner.
                    params.add(new BasicNameValuePair(drawerctivity.getString(R.string.selectionid),
                            drawerctivity.getString(R.string.selectionid_tehsil)));
                    tehsilPair = new BasicNameValuePair(drawerctivity.getString(R.string.tehsilid),
                            NumberFormatter.appendPreference(drawerctivity, R.string.tehsilid, drawerctivity,
                                    android.support.v4.media.a_2.b("")));
                }
                params.add(tehsilPair);
            }
            // As in toggleSurvey, the activity receives the response, with the endpoint path
            // passed alongside the full URL.
            new ApiRequestTask(drawerctivity, drawerctivity, "api/Inspection/List_A", 3,
                    drawerctivity.getString(R.string.loading_data), params)
                    .execute(new String[]{url});
        } else {
            AppUtils.showSimpleAlert(drawerctivity, drawerctivity.getString(R.string.net_fail_message));
        }
    }
}
