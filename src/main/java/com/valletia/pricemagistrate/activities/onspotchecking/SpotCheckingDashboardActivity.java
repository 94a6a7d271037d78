/*
 * Runs the spot-checking dashboard: on creation it binds the view fields, sets up the navigation
 * drawer and its header from saved preferences, and requests the dashboard counts. Every request
 * goes through ApiRequestTask with this activity as listener, and onServerResponse routes each
 * reply by the API action string it was sent with, so those strings must match between the request
 * methods and the router. Tapping a category tile stores the chosen type in listType and requests
 * that list; the reply is parked in AppState and SpotCheckingListActivity is opened with the type.
 * The notifications menu item fetches the notification list, and the add tile opens
 * AddSpotChecking for a result that triggers a dashboard reload.
 */
package com.valletia.pricemagistrate.activities.onspotchecking;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.ChangePasswordActivity;
import com.valletia.pricemagistrate.activities.NotificationListActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.notification.Notification;
import com.valletia.pricemagistrate.model.notification.NotificationList;
import com.valletia.pricemagistrate.model.spotdashboard.SpotCheckingList;
import com.valletia.pricemagistrate.model.spotdashboard.SpotChekDashboardInfo;

import urls.UrlBuilder;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.LogoutClickListener;
import format.NumberFormatter;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import json.JsonParser;
import callbacks.ServerResponseListener;
import network.ApiRequestTask;
import state.AppState;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SpotCheckingDashboardActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, ServerResponseListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set in onCreate and read by refreshNotifications, which runs from onResume after creation.
     */
    public NavigationView navigationView;

    /**
     * Last successfully parsed dashboard reply, kept between loads; it stays null until the first
     * parse succeeds and afterwards holds the newest good parse.
     */
    public SpotChekDashboardInfo dashboardInfo = null;

    /**
     * Type of the most recent list request, written by loadSpotList and read when the list reply
     * arrives, so a reply is always opened with whatever type was requested last.
     */
    public String listType;

    @Bind(R.id.tvTotalCounter)
    public TextView tvTotalCounter;

    @Bind(R.id.tvEssentialRatesCounter)
    public TextView tvEssentialRatesCounter;

    @Bind(R.id.tvFruitsRatesCounter)
    public TextView tvFruitsRatesCounter;

    @Bind(R.id.tvVegetablesRatesCounter)
    public TextView tvVegetablesRatesCounter;

    @Bind(R.id.tvPoultryRatesCounter)
    public TextView tvPoultryRatesCounter;

    @Bind(R.id.llAddSpotChecking)
    public LinearLayout llAddSpotChecking;

    @Bind(R.id.llTotalCount)
    public LinearLayout llTotalCount;

    @Bind(R.id.llEssentialRates)
    public LinearLayout llEssentialRates;

    @Bind(R.id.llFruitsRates)
    public LinearLayout llFruitsRates;

    @Bind(R.id.llVegetablesRates)
    public LinearLayout llVegetablesRates;

    @Bind(R.id.llPoultryRates)
    public LinearLayout llPoultryRates;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_checking_dashboard);

        // Must come before the listener setup below, because the bound tile fields are null until
        // this call fills them.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        getDelegate().setSupportActionBar(toolbar);

        DrawerLayout dLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // The toggle links the toolbar's home button to the drawer; syncState aligns its icon with
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                dLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        dLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        String currentRole = PrefsHelper.getPref(this, getString(R.string.roleid));

        View headerLayout = navigationView.getHeaderView(0);
        TextView tvName = ((TextView) headerLayout.findViewById(R.id.txtName));
        tvName.setText("Officer Name: " + PrefsHelper.getPref(this, getString(R.string.name)));
        TextView tvRoleName = ((TextView) headerLayout.findViewById(R.id.txtRole));
        tvRoleName.setText("Role: " + PrefsHelper.getPref(this, getString(R.string.roleName)));
        String designation = PrefsHelper.getPref(this, getString(R.string.designation));
        String desi = PrefsHelper.getPref(this, getString(R.string.designation));
        // The designation line is hidden when the saved value is the placeholder
        // "blank_string_key", is empty, or is the literal text "null"; otherwise it is shown with
        // a label.
        if (designation.equalsIgnoreCase("blank_string_key") || designation.equalsIgnoreCase("") || designation.equalsIgnoreCase("null")) {
            TextView tvDesgntn = ((TextView) headerLayout.findViewById(R.id.txtDesignation));
            tvDesgntn.setVisibility(View.GONE);
        } else {
            TextView tvDesgntn = ((TextView) headerLayout.findViewById(R.id.txtDesignation));
            tvDesgntn.setText("Designation: " + PrefsHelper.getPref(this, getString(R.string.designation)));
        }

        Button btnRefresh = (Button) findViewById(R.id.btnRefresh);
        btnRefresh.setOnClickListener(this);
        llAddSpotChecking.setOnClickListener(this);
        llTotalCount.setOnClickListener(this);
        llEssentialRates.setOnClickListener(this);
        llFruitsRates.setOnClickListener(this);
        llVegetablesRates.setOnClickListener(this);
        llPoultryRates.setOnClickListener(this);

        // Requests the counts straight away, so the tiles fill in as soon as the reply arrives.
        loadDashboard();

    }

    /**
     * Posts the officer's saved id with empty from and to dates to the dashboard action. Without a
     * network connection it shows the failure alert instead and sends nothing. The reply arrives
     * in onServerResponse under the same action string.
     */
    public void loadDashboard() {

        if (AppUtils.isNetworkConnected(this)) {

            final String apiAction = "api/Spot/Dashboard_A";
            final String url = UrlBuilder.buildUrl(new StringBuilder(), "", apiAction);

            ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.id), "" + PrefsHelper.getPref(this, getString(R.string.id))));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.fromdate), ""));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.todate), ""));
            nameValuePairs.toString();

            new ApiRequestTask(this, this, apiAction, 3, getString(R.string.loading_data), nameValuePairs)
                    .execute(url);

        } else {
            AppUtils.showSimpleAlert(this, "" + getString(R.string.net_fail_message));
        }
    }

    /**
     * Updates the notification counter and shows the last opened notification
     */
    public void refreshNotifications() {

        // The badge lives in the notifications menu item's action view. Any failure here, such as
        // a missing action view, is swallowed and leaves the badge as it was.
        try {
            MenuItem item = navigationView.getMenu().findItem(R.id.menuNotifications);
            View v = item.getActionView();

            TextView txtLblCounter = (TextView) v.findViewById(R.id.counter);

            int lastCounter = PrefsHelper.getIntPref(this, getString(R.string.noOfNotification));

            // A count of zero or less shows "0" and hides the badge.
            if (lastCounter > 0) {
                txtLblCounter.setText(lastCounter + "");
                txtLblCounter.setVisibility(View.VISIBLE);
            } else {
                txtLblCounter.setText("0");
                txtLblCounter.setVisibility(View.INVISIBLE);
            }

        } catch (Exception ex) {
        }

        // Kept in its own try so a badge failure does not stop the alert. The saved title and body
        // of the last opened notification are shown only when both are non-null, non-empty and not
        // the placeholder value.
        try {
            String title = PrefsHelper.getPref(this, getString(R.string.OpenedNotificationTitle));
            String message = PrefsHelper.getPref(this, getString(R.string.OpenedNotificationBody));

            if (title != null && !title.equalsIgnoreCase("blank_string_key")
                    && message != null && !message.equalsIgnoreCase("blank_string_key")
                    && !title.equalsIgnoreCase("") && !message.equalsIgnoreCase("")) {

                AppUtils.showAlertOnce(this, title, message);

            }

        } catch (Exception ex) {

        }

    }

    /**
     * Load spot checking list
     */
    public void loadSpotList(String listType) {

        // Stored before the network check, so listType changes even when no request goes out.
        this.listType = listType;

        // Uses the same id and empty dates as the dashboard request, plus the flag that selects
        // which list the server returns; for example, the fruits tile sends the fruits type
        // string.
        if (AppUtils.isNetworkConnected(this)) {

            final String apiAction = "api/Spot/List_A";
            final String url = UrlBuilder.buildUrl(new StringBuilder(), "", apiAction);

            ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.id), "" + PrefsHelper.getPref(this, getString(R.string.id))));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.fromdate), ""));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.todate), ""));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.flag), listType));

            new ApiRequestTask(this, this, apiAction, 3, getString(R.string.loading_data), nameValuePairs)
                    .execute(url);

        } else {
            AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
        }
    }

    /**
     * Each menu id is tested separately and only the matching branch acts. Afterwards the drawer
     * is always closed and true is returned, which marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        if (id == R.id.menuQeematDashboardPersonal) {
            PrefsHelper.logEvent(this, getString(R.string.drawer_fragment), getString(R.string.menuQeematDashboardPersonal));

            loadDashboard();
        }

        if (id == R.id.menuChangePassword) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        }

        // Logout happens only through the dialog's positive button; the negative button just
        // dismisses it.
        if (id == R.id.menuLogout) {
            AlertDialog dialog = null;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(getString(R.string.alert));
            dialogBuilder.setMessage(getString(R.string.logout_confirmation));
            dialogBuilder.setPositiveButton(getString(R.string.yes), new LogoutClickListener(this));
            dialogBuilder.setNegativeButton(getString(R.string.no), new DismissClickListener());
            dialog = dialogBuilder.create();
            dialog.show();
        }

        if (id == R.id.menuNotifications) {

            // Stays -1 when the saved district id is absent or not a number, because the parse
            // failure is swallowed.
            int districtId = -1;

            try {
                districtId = Integer.parseInt(PrefsHelper.getPref(this, getString(R.string.districtid)));
            } catch (Exception ex) {
            }

            String deviceId = "";

            // The formatted value, not the raw id, is what is sent as districtid.
            deviceId = NumberFormatter.format(deviceId, districtId);

            if (AppUtils.isNetworkConnected(this)) {

                final String apiAction = "api/General/NotificationList";
                final String url = UrlBuilder.buildUrl(new StringBuilder(), "", apiAction);

                ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);

                nameValuePairs.add(new BasicNameValuePair("districtid", "" + deviceId));
                nameValuePairs.add(new BasicNameValuePair("AppID", "" + getString(R.string.PriceMagistrate_AppID)));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.userID), "" + PrefsHelper.getPref(this, getString(R.string.userID))));

                new ApiRequestTask(this, this, apiAction, 3, getString(R.string.loading_data), nameValuePairs)
                        .execute(url);

            } else {
                AppUtils.showSimpleAlert(this, "" + getString(R.string.net_fail_message));
            }

        }

        DrawerLayout dLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        dLayout.close();

        return true;
    }

    /**
     * Called when a request has completed, with the server's response and the API action that was requested
     */
    @Override
    public void onServerResponse(String serverResponse, String apiAction) {

        // Every reply is first parsed into the common ServerResponse. Only a non-null response
        // whose status is true reaches the per-action handling, and an action string other than
        // the three known ones is then ignored.
        ServerResponse response = AppState.parseResponse(serverResponse);

        if (response != null && response.getStatus()) {

            if (apiAction.equalsIgnoreCase("api/Spot/Dashboard_A")) {

                /** Parse dashboard info data from server response **/
                try {
                    JsonParser parser = new JsonParser();
                    // If parsing throws, dashboardInfo keeps its previous value, so the counters
                    // below are refilled from the last good reply rather than cleared.
                    this.dashboardInfo = parser.fromJson(serverResponse, SpotChekDashboardInfo.class);
                } catch (Exception e) {
                }

                /** load dashboard information **/
                if (dashboardInfo != null) {

                    tvTotalCounter.setText("" + dashboardInfo.getTotal());
                    // The essential-rates tile shows the DcNotified count.
                    tvEssentialRatesCounter.setText("" + dashboardInfo.getDcNotified());
                    tvFruitsRatesCounter.setText("" + dashboardInfo.getFruits());
                    tvVegetablesRatesCounter.setText("" + dashboardInfo.getVegetables());
                    tvPoultryRatesCounter.setText("" + dashboardInfo.getPoultry());

                }

            } else if (apiAction.equalsIgnoreCase("api/Spot/List_A")) {

                /** Parse spot checking list from server response **/
                SpotCheckingList priceListInfo = null;
                try {
                    JsonParser parser = new JsonParser();
                    priceListInfo = parser.fromJson(serverResponse, SpotCheckingList.class);

                    // The parsed rows go to the shared AppState field rather than into the intent;
                    // only the list type travels as an extra. Any exception, including a reply
                    // with no parseable body, silently skips opening the list screen.
                    AppState.spotCheckingList = priceListInfo.getData();

                    Intent intent = new Intent(this, SpotCheckingListActivity.class);
                    intent.putExtra("type", listType);
                    startActivity(intent);

                } catch (Exception e) {
                }

            } else if (apiAction.equalsIgnoreCase("api/General/NotificationList")) {

                try {
                    // Clears every notification this app has posted before showing the list; a
                    // failure here does not block the list.
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                } catch (Exception ex) {
                }

                try {
                    // The stored unread count is reset before parsing, so the next
                    // refreshNotifications shows no badge even if the list cannot be parsed and no
                    // screen opens.
                    PrefsHelper.setIntPref(0, this, getString(R.string.noOfNotification));

                    NotificationList notificationList = null;

                    JsonParser parser = new JsonParser();
                    notificationList = parser.fromJson(serverResponse, NotificationList.class);

                    ArrayList<Notification> items = notificationList.getNotifications();

                    Intent intent = new Intent(this, NotificationListActivity.class);
                    intent.putExtra("list", items);
                    startActivity(intent);

                } catch (Exception ex) {
                    ex.getMessage();
                }
            }

        } else {
            // Falls back to the network failure text. The server's own message replaces it only
            // when the response parsed, reported failure and carries a non-empty message, so a
            // null response always shows the fallback.
            String message = getString(R.string.net_fail_message);

            if (response != null && !response.getStatus()
                    && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                message = response.getMessage();
            }

            AppUtils.showSimpleAlert(this, "" + message);
        }

    }

    /**
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 123 is the request code used when opening AddSpotChecking in onClick. The dashboard is
        // reloaded whatever result code comes back, so a cancelled add still triggers a request.
        if (requestCode == 123) {
            loadDashboard();
        }

    }

    @Override
    public void onBackPressed() {

        DrawerLayout dLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // An open drawer is closed first; only a back press with the drawer closed leaves the
        // screen.
        if (dLayout.isOpen()) {
            dLayout.close();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {

        // The keyboard is hidden for every clicked view, before any branch runs.
        AppUtils.hideKeyboard(v, this);

        /** back button **/
        if (v.getId() == R.id.btnBack) {
            finish();
        }

        /** refresh dashboard **/
        if (v.getId() == R.id.btnRefresh) {
            loadDashboard();
        }

        /** Add_SpotChecking **/
        if (v.getId() == R.id.llAddSpotChecking) {
            // Opened for a result so onActivityResult can refresh the counts when it returns.
            startActivityForResult(new Intent(this, AddSpotChecking.class), 123);
        }

        /** total spot checks list **/
        if (v.getId() == R.id.llTotalCount) {
            // Each tile logs an analytics event and then requests its list with its own type
            // string; the reply returns through onServerResponse.
            PrefsHelper.logEvent(this, getString(R.string.screen_name), getString(R.string.menu_total_Spot_check));
            loadSpotList(getString(R.string.sptchk_type_total));
        }

        if (v.getId() == R.id.llEssentialRates) {
            PrefsHelper.logEvent(this, getString(R.string.screen_name), getString(R.string.essential_commodities_rates));
            loadSpotList(getString(R.string.sptchk_type_essential));
        }
        if (v.getId() == R.id.llFruitsRates) {
            PrefsHelper.logEvent(this, getString(R.string.screen_name), getString(R.string.fruits_rates));
            loadSpotList(getString(R.string.sptchk_type_fruits));
        }
        if (v.getId() == R.id.llVegetablesRates) {
            PrefsHelper.logEvent(this, getString(R.string.screen_name), getString(R.string.vegetables_rates));
            loadSpotList(getString(R.string.sptchk_type_vegetables));
        }
        if (v.getId() == R.id.llPoultryRates) {
            PrefsHelper.logEvent(this, getString(R.string.screen_name), getString(R.string.poultry_rates));
            loadSpotList(getString(R.string.sptchk_type_poultry));
        }
    }

    @Override
    public void onPause() {
        // Location updates from the base activity stop whenever this screen pauses.
        stopLocationUpdates();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the badge and any pending notification alert reflect
        // preferences changed while another screen was in front.
        refreshNotifications();
        showLocationPermissionDialog();
    }

}
