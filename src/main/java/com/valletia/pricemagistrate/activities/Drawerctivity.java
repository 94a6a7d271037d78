/*
 * Runs the main drawer screen, where an officer picks a dashboard, a map, notifications, password
 * change or logout, and the screen loads the chosen data from the server. The drawer choice is
 * saved in preferences under the drawer_fragment key, and loadSelectedDashboard reads it back to
 * pick the endpoint. The load methods post form parameters through ApiRequestTask, passing the
 * endpoint path as a tag. That tag returns as the from argument of onServerResponse, which parses
 * the reply and then either swaps a dashboard fragment into the content area or starts a list, map
 * or notification activity. The static date and tehsil filters, roleId and the last parsed
 * responses are shared state across these steps.
 */
package com.valletia.pricemagistrate.activities;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.activities.inspection.AddInspectionActivity;
import com.valletia.pricemagistrate.activities.inspection.InspectionsListActivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintListActivity;
import com.valletia.pricemagistrate.activities.ramzanbazar.RamzanBazarComplaintListActivity;
import com.valletia.pricemagistrate.model.InspectionDashboard;
import com.valletia.pricemagistrate.model.QeematResponse;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.inspectionmap.InspectionMapListInfo;
import com.valletia.pricemagistrate.model.inspectionsurvey.InspectionSurveyResponse;
import com.valletia.pricemagistrate.model.notification.Notification;
import com.valletia.pricemagistrate.model.notification.NotificationList;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.inspection.ui.InspectionDashboardFragment;
import app.inspection.ui.QeematDashboardFragment;
import app.inspection.ui.RamzanBazarDashboardFragment;
import urls.UrlBuilder;
import format.NumberFormatter;
import state.AppState;
import callbacks.ServerResponseListener;
import json.JsonParser;
import network.ApiRequestTask;
import dialogs.LogoutClickListener;
import app.helpers.EmptyDialogClickListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * The activity handles three kinds of event for itself: drawer menu selections, view clicks and
 * server replies. Each ApiRequestTask it starts gets this instance as its listener, so every reply
 * comes back through onServerResponse.
 */
public class Drawerctivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, ServerResponseListener {
    /**
     * Set in onCreate. Also used by loadSelectedDashboard to mark the checked item and by
     * updateNotificationBadge to reach the badge view.
     */
    public NavigationView navigationView;
    /**
     * Holds the last parsed inspection dashboard reply. showDashboardFragment serializes it into
     * the fragment arguments, so it must be assigned before that call.
     */
    public InspectionDashboard inspectionDashboard;
    /**
     * Holds the last parsed Qeemat or Ramzan Bazar dashboard reply. Both dashboard kinds write
     * this one field, so a newer reply of either kind replaces the older one.
     */
    public QeematResponse qeematResponse;
    /**
     * Passed as the type extra to the complaint and inspection list activities that
     * onServerResponse starts. This class never assigns it, so it keeps whatever value it was
     * given elsewhere.
     */
    public String listType;
    /**
     * Loaded from preferences in onCreate. The load methods compare it to the role resource
     * strings to choose selection IDs, so they depend on onCreate having run first.
     */
    public String roleId = "";
    /**
     * The date and tehsil filters are static, so every instance of this activity shares one value.
     * onCreate, each drawer selection and the refresh button reset them to empty, which means "no
     * filter" for the dashboard requests.
     */
    public static String fromDate;
    public static String toDate;
    public static String tehsilId;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and the view lookups that follow, or the
        // activity is not yet ready for them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawerctivity);
        ButterKnife.bind(this);
        // Clears the shared filters so a fresh screen never inherits dates or a tehsil left over
        // from a previous instance.
        fromDate = "";
        toDate = "";
        tehsilId = "";
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);

        // navigation drawer
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);

        // The toggle links the toolbar's hamburger icon to the drawer. syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // The refresh button is handled in onClick. Drawer items go to onNavigationItemSelected.
        Button btnRefresh = (Button) findViewById(R.id.btnRefresh);
        btnRefresh.setOnClickListener(this);
        navigationView.setNavigationItemSelectedListener(this);

        // default dashboard depends on the role
        roleId = PrefsHelper.getString(Drawerctivity.this, getString(R.string.roleid));
        // Chooses the starting dashboard by role. Admins start on the tehsil Qeemat dashboard and
        // every other role starts on the personal one. This overwrites any saved choice, so
        // onResume, which runs after onCreate, loads the default.
        if (roleId.equalsIgnoreCase(getString(R.string.roleid_Admin))) {
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuQeematDashboardTehsil));
        } else {
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuQeematDashboardPersonal));
        }

        // header values
        View headerView = navigationView.getHeaderView(0);
        // Menu visibility by role: a magistrate sees only the personal dashboard, tehsil and
        // district users see both, and an admin sees only the tehsil one. A role matching none of
        // these leaves the menu resource's own visibility unchanged.
        if (roleId.equalsIgnoreCase(getString(R.string.roleid_Magistrte))) {
            navigationView.getMenu().findItem(R.id.PersonalDashboard).setVisible(true);
            navigationView.getMenu().findItem(R.id.TehsilDashboard).setVisible(false);

        } else if (roleId.equalsIgnoreCase(getString(R.string.roleid_Tehsil)) || roleId.equalsIgnoreCase(getString(R.string.roleid_District))) {
            navigationView.getMenu().findItem(R.id.PersonalDashboard).setVisible(true);
            navigationView.getMenu().findItem(R.id.TehsilDashboard).setVisible(true);

        } else if (roleId.equalsIgnoreCase(getString(R.string.roleid_Admin))) {
            navigationView.getMenu().findItem(R.id.PersonalDashboard).setVisible(false);
            navigationView.getMenu().findItem(R.id.TehsilDashboard).setVisible(true);
        }

        //Ramzan Section
        if ((roleId.equalsIgnoreCase(getString(R.string.roleid_Tehsil)) || roleId.equalsIgnoreCase(getString(R.string.roleid_District))) && PrefsHelper.getInt(Drawerctivity.this, getString(R.string.ramzan)) == 1) {
            // Both Ramzan Bazar entries appear only for tehsil or district users whose saved
            // ramzan preference equals 1. For every other case, including admins and magistrates,
            // both are hidden.
            navigationView.getMenu().findItem(R.id.menuRamzanBazarDashboardPersonal).setVisible(true);
            navigationView.getMenu().findItem(R.id.menuRamzanBazarDashboardTehsil).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.menuRamzanBazarDashboardPersonal).setVisible(false);
            navigationView.getMenu().findItem(R.id.menuRamzanBazarDashboardTehsil).setVisible(false);
        }

        // The header's location line shows the district name for district users, is hidden for
        // admins, and shows the tehsil name for every other role.
        if (roleId.equalsIgnoreCase(getString(R.string.roleid_District))) {
            TextView txtTehsil = (TextView) headerView.findViewById(R.id.txtTehsil);
            txtTehsil.setText("District: " + PrefsHelper.getString(Drawerctivity.this, getString(R.string.districtname)));

        } else if (roleId.equalsIgnoreCase(getString(R.string.roleid_Admin))) {
            TextView txtTehsil = (TextView) headerView.findViewById(R.id.txtTehsil);
            txtTehsil.setVisibility(View.GONE);

        } else {
            TextView txtTehsil = (TextView) headerView.findViewById(R.id.txtTehsil);
            txtTehsil.setText("Tehsil: " + PrefsHelper.getString(Drawerctivity.this, getString(R.string.tehsilname)));

        }

        // Header labels are built by prefixing fixed captions to profile values saved in
        // preferences.
        TextView txtName = (TextView) headerView.findViewById(R.id.txtName);
        txtName.setText("Officer Name: " + PrefsHelper.getString(Drawerctivity.this, getString(R.string.name)));

        TextView txtRole = (TextView) headerView.findViewById(R.id.txtRole);
        txtRole.setText("Role: " + PrefsHelper.getString(Drawerctivity.this, getString(R.string.roleName)));

        TextView txtDesignation = (TextView) headerView.findViewById(R.id.txtDesignation);
        // The designation row is hidden when the saved value is the literal "blank_string_key",
        // empty, or the text "null", matched case-insensitively. Otherwise it is shown with its
        // caption.
        String designation = PrefsHelper.getString(Drawerctivity.this, getString(R.string.designation));
        PrefsHelper.getString(Drawerctivity.this, getString(R.string.designation));
        if (designation.equalsIgnoreCase("blank_string_key") || designation.equalsIgnoreCase("") || designation.equalsIgnoreCase("null")) {
            txtDesignation.setVisibility(View.GONE);
        } else {
            txtDesignation.setText("Designation: " + PrefsHelper.getString(Drawerctivity.this, getString(R.string.designation)));
        }

    }

    /**
     * Handles taps on the new-inspection and add-shop tiles. Both need location services on and a
     * recorded position before they open their screens.
     */
    public void buttonClick(View view) {
        // Ignores a tap that comes within 1000 ms of the last accepted one. For example, a tap at
        // 5000 ms after a tap at 4400 ms gives 600 < 1000 and is dropped. The timestamp lives in
        // AppState, so the window is shared with anything else that reads it.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        // The time is recorded only for accepted taps, so a burst of quick taps measures each tap
        // from the first accepted one, not from the previous tap.
        AppState.lastClickTime = SystemClock.elapsedRealtime();

        // If location is disabled, checkLocationEnabled returning false leaves the tap with no
        // further action here. If location is on but no position has been stored yet, the user
        // gets the wait toast instead.
        if (view.getId() == R.id.llInspection) {
            if (AppUtils.checkLocationEnabled(Drawerctivity.this)) {
                // A position counts as available only when both the stored latitude and longitude
                // are greater than zero. A coordinate of zero, which is what an unset value reads
                // as, fails this check.
                if (AppState.latitude > 0 && AppState.longitude > 0) {
                    Intent inspection = new Intent(Drawerctivity.this, AddInspectionActivity.class);
                    startActivity(inspection);
                } else
                    Toast.makeText(Drawerctivity.this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
            }
        }

        // Works the same way as the inspection tile, but opens the shop form.
        if (view.getId() == R.id.llAddShop) {
            if (AppUtils.checkLocationEnabled(Drawerctivity.this)) {
                if (AppState.latitude > 0 && AppState.longitude > 0) {
                    Intent addShop = new Intent(Drawerctivity.this, AddShopActivity.class);
                    // The extra tells AddShopActivity that it was opened from this inspection
                    // screen.
                    addShop.putExtra("addByInspection", true);
                    startActivity(addShop);
                } else
                    Toast.makeText(Drawerctivity.this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each dashboard item saves its menu title under drawer_fragment and then calls
     * loadSelectedDashboard, which reads the same key back. The order matters: load before save
     * would fetch the previous choice.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Any drawer selection drops the current date and tehsil filters, so the next request goes
        // out unfiltered.
        fromDate = "";
        toDate = "";
        tehsilId = "";
        //Get Qeemat Dashboard Summary
        if (id == R.id.menuQeematDashboardPersonal) {
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuQeematDashboardPersonal));
            loadSelectedDashboard();
        }

        //Get Qeemat Summary
        if (id == R.id.menuQeematDashboardTehsil) {
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuQeematDashboardTehsil));
            loadSelectedDashboard();
        }

        //Ramzan Bazar Qeemat Dashboard Summary
        if (id == R.id.menuRamzanBazarDashboardPersonal) {
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuRamzanBazarDashboardPersonal));
            loadSelectedDashboard();
        }

        //Ramzan Bazar Qeemat Summary
        if (id == R.id.menuRamzanBazarDashboardTehsil) {
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuRamzanBazarDashboardTehsil));
            loadSelectedDashboard();
        }

        //Get Inspection Personal Dashboard Summary
        if (id == R.id.menuInspectionDashboardPersonal) {
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuInspectionDashboardPersonal));
            loadSelectedDashboard();
        }

        //Get Inspection Tehsil Dashboard Summary
        if (id == R.id.menuInspectionDashboardTehsil) {
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuInspectionDashboardTehsil));
            loadSelectedDashboard();
        }

        //Get Inspection Personal Map
        if (id == R.id.menuInspectionMapPersonal) {
            // The map choice uses its own preference key, so picking a map leaves the saved
            // dashboard choice untouched and onResume keeps reloading that dashboard.
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.InspectionMapPersonalOrTehsil), getString(R.string.menuInspectionMapPersonal));
            loadInspectionMap();
        }

        //Get Inspection Tehsil Map
        if (id == R.id.menuInspectionMapTehsil) {
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.InspectionMapPersonalOrTehsil), getString(R.string.menuInspectionMapTehsil));
            loadInspectionMap();
        }

        //Get Magistrates list
        if (id == R.id.menuMagistratesTehsil) {
            // Any exception thrown while starting the magistrates screen is caught and ignored, so
            // a failed launch just leaves the drawer closing.
            try {
                Intent intent = new Intent(Drawerctivity.this, MagistratesActivity.class);
                startActivity(intent);
            } catch (Exception e) {

            }
        }

        //Change Password
        if (id == R.id.menuChangePassword) {
            Intent intent = new Intent(Drawerctivity.this, ChangePasswordActivity.class);
            startActivity(intent);
        }

        //Get Notifications
        if (id == R.id.menuNotifications) {
            // If the saved district ID is missing or not numeric, the parse throws and the ID
            // stays at -1. For example, "7" becomes 7, while an empty value gives -1.
            int districtId = -1;
            try {
                districtId = Integer.parseInt(PrefsHelper.getString(Drawerctivity.this, getString(R.string.districtid)));
            } catch (Exception e) {
            }
            // Turns the number back into text for the form field.
            String districtIdStr = NumberFormatter.concat("", districtId);
            if (AppUtils.isNetworkConnected(Drawerctivity.this)) {
                String url = UrlBuilder.buildUrl(new StringBuilder(), "", "api/General/NotificationList");

                final ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<>(1);
                // The request sends the district ID, the app ID resource and the user ID read from
                // preferences.
                nameValuePairs.add(new BasicNameValuePair("districtid", "" + districtIdStr));
                nameValuePairs.add(new BasicNameValuePair("AppID", getString(R.string.PriceMagistrate_AppID)));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.userID), NumberFormatter.appendPreference(Drawerctivity.this, R.string.userID, Drawerctivity.this, new StringBuilder())));
                // The endpoint string passed as the tag must match exactly the branch in
                // onServerResponse that opens the notification list.
                new ApiRequestTask(Drawerctivity.this, Drawerctivity.this, "api/General/NotificationList", 3, this.getString(R.string.loading_data), nameValuePairs).execute(new String[]{url});
            } else {
                AppUtils.showSimpleAlert(Drawerctivity.this, new StringBuilder().append(getString(R.string.net_fail_message)).toString());
            }
        }

        // USER LOGOUT
        if (id == R.id.menuLogout) {
            // Logout is only confirmed here. The actual logout work runs in LogoutClickListener
            // when the user presses yes, and "no" simply closes the dialog.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Drawerctivity.this);
            builder.setTitle(getString(R.string.alert));
            builder.setMessage(getString(R.string.logout_confirmation));
            // The listener receives this activity so it can act on the screen after the user
            // confirms.
            builder.setPositiveButton(getString(R.string.yes), new LogoutClickListener(this));
            builder.setNegativeButton(getString(R.string.no), new EmptyDialogClickListener());
            // Create the AlertDialog
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
        }

        // The drawer closes after every selection, including ones that only show a dialog.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(androidx.core.view.GravityCompat.START);
        // Returning true marks the selected item as the handled, checked one.
        return true;
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first. Only a second back press, with the drawer shut, leaves
        // the activity.
        if (drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            drawer.closeDrawer(androidx.core.view.GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        // Location updates stop before super.onPause, so they do not keep running while the screen
        // is in the background.
        stopLocationUpdates();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On every return to the screen, the notification badge is refreshed and the saved
        // dashboard is fetched again. This is how a dashboard picked in the drawer survives a trip
        // to another screen and back.
        updateNotificationBadge();
        loadSelectedDashboard();
        showLocationPermissionDialog();
    }

    /**
     * Reads the saved dashboard title and, for a recognized value, checks the matching drawer
     * item, sets the toolbar title and starts the request. The Qeemat personal and tehsil
     * dashboards share loadQeematDashboard and the inspection pair share loadInspectionDashboard,
     * and each load method re-reads the same key to choose personal or tehsil parameters.
     */
    public final void loadSelectedDashboard() {
        // Values are compared case-insensitively against the menu title strings. A saved value
        // matching none of them loads nothing and leaves the current fragment on screen.
        String fragmentText = PrefsHelper.getString(Drawerctivity.this, getString(R.string.drawer_fragment));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView txtTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        // Writing the same value back keeps the preference and the checked item consistent before
        // the request reads the preference again.
        if (fragmentText.equalsIgnoreCase(getString(R.string.menuQeematDashboardPersonal))) {
            navigationView.setCheckedItem(R.id.menuQeematDashboardPersonal);
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuQeematDashboardPersonal));
            txtTitle.setText(getString(R.string.menuQeematDashboardPersonal));
            loadQeematDashboard(fromDate, toDate);
            PrefsHelper.getString(Drawerctivity.this, getString(R.string.drawer_fragment));

        } else if (fragmentText.equalsIgnoreCase(getString(R.string.menuRamzanBazarDashboardPersonal)) || fragmentText.equalsIgnoreCase(getString(R.string.menuRamzanBazarDashboardTehsil))) {
            // Both Ramzan Bazar choices call the same loader. Its parameters do not depend on
            // which of the two is saved, so only the checked item and the toolbar title differ.
            if (fragmentText.equalsIgnoreCase(getString(R.string.menuRamzanBazarDashboardPersonal))) {
                navigationView.setCheckedItem(R.id.menuRamzanBazarDashboardPersonal);
            } else if (fragmentText.equalsIgnoreCase(getString(R.string.menuRamzanBazarDashboardTehsil))) {
                navigationView.setCheckedItem(R.id.menuRamzanBazarDashboardTehsil);
            }

            // The saved menu title itself becomes the toolbar title.
            txtTitle.setText(fragmentText);
            loadRamzanBazarQeematDashboard(fromDate, toDate);

        } else if (fragmentText.equalsIgnoreCase(getString(R.string.menuQeematDashboardTehsil))) {
            // For the tehsil variant, loadQeematDashboard re-reads this preference and adds the
            // role-dependent selection ID.
            navigationView.setCheckedItem(R.id.menuQeematDashboardTehsil);
            PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuQeematDashboardTehsil));
            txtTitle.setText(getString(R.string.menuQeematDashboardTehsil));
            loadQeematDashboard(fromDate, toDate);
            PrefsHelper.getString(Drawerctivity.this, getString(R.string.drawer_fragment));

        } else if (fragmentText.equalsIgnoreCase(getString(R.string.menuInspectionDashboardPersonal)) || fragmentText.equalsIgnoreCase(getString(R.string.menuInspectionDashboardTehsil))) {
            // In the inspection branch the request starts before the title is set. The request
            // runs as a task, so the title update is not delayed by it.
            if (fragmentText.equalsIgnoreCase(getString(R.string.menuInspectionDashboardPersonal))) {
                navigationView.setCheckedItem(R.id.menuInspectionDashboardPersonal);
                PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuInspectionDashboardPersonal));
                loadInspectionDashboard(fromDate, toDate);
                txtTitle.setText(getString(R.string.menuInspectionDashboardPersonal));

            } else if (fragmentText.equalsIgnoreCase(getString(R.string.menuInspectionDashboardTehsil))) {
                navigationView.setCheckedItem(R.id.menuInspectionDashboardTehsil);
                PrefsHelper.putString(Drawerctivity.this, getString(R.string.drawer_fragment), getString(R.string.menuInspectionDashboardTehsil));
                loadInspectionDashboard(fromDate, toDate);
                txtTitle.setText(getString(R.string.menuInspectionDashboardTehsil));
            }

            PrefsHelper.getString(Drawerctivity.this, getString(R.string.drawer_fragment));
        } else {
            PrefsHelper.getString(Drawerctivity.this, getString(R.string.drawer_fragment));
        }
    }

    /**
     * Handles the back and refresh buttons.
     */
    @Override
    public void onClick(View view) {
        // The keyboard is hidden before any action, so it does not stay open over a reloaded
        // dashboard or a closing screen.
        AppUtils.hideKeyboard(view, Drawerctivity.this);

        if (view.getId() == R.id.btnBack) {
            finish();
        }

        // Refresh clears the shared filters and reloads the saved dashboard, so it always returns
        // to the unfiltered view.
        if (view.getId() == R.id.btnRefresh) {
            fromDate = "";
            toDate = "";
            tehsilId = "";
            loadSelectedDashboard();
        }
    }

    /**
     * Builds the Qeemat dashboard request. The fromDate and toDate parameters hide the static
     * fields of the same names, so the caller's values are sent. Every request carries the user,
     * role and district IDs from preferences, the dates, and then a selection ID and tehsil ID
     * that depend on the saved dashboard and the role.
     */
    public final void loadQeematDashboard(String fromDate, String toDate) {
        if (AppUtils.isNetworkConnected(Drawerctivity.this)) {
            String url = UrlBuilder.buildUrl(new StringBuilder(), "", "api/Qeemat/Dashboard");

            final ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<>();
            // appendPreference puts the stored value for the given key into a new builder and
            // returns the text that goes into the field.
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.id), NumberFormatter.appendPreference(Drawerctivity.this, R.string.id, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.roleid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.roleid, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.districtid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.districtid, Drawerctivity.this, new StringBuilder())));
            // Empty dates are sent as empty strings, not left out.
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.fromdate), fromDate));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.todate), toDate));

            // The personal or tehsil choice comes from the saved preference, not from a method
            // parameter, so it must be stored before this call.
            String selectedFragment = PrefsHelper.getString(Drawerctivity.this, getString(R.string.drawer_fragment));
            // The personal view sends the personal selection ID with the user's own saved tehsil
            // ID.
            if (selectedFragment.equalsIgnoreCase(getString(R.string.menuQeematDashboardPersonal))) {
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_personal)));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.tehsilid, Drawerctivity.this, new StringBuilder())));

            } else if (selectedFragment.equalsIgnoreCase(getString(R.string.menuQeematDashboardTehsil))) {
                // District users who have picked no tehsil, meaning null, empty or "-1", get the
                // district-wide selection with their saved tehsil ID. Once a tehsil is picked, for
                // example "12", they get the tehsil selection with tehsilid 12.
                if (roleId.equalsIgnoreCase(getString(R.string.roleid_District))) {
                    if (tehsilId == null || tehsilId.equalsIgnoreCase("") || tehsilId.equalsIgnoreCase("-1")) {
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_district)));
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.tehsilid, Drawerctivity.this, new StringBuilder())));

                    } else {
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_tehsil)));
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), new StringBuilder().append(tehsilId).toString()));
                    }

                } else if (roleId.equalsIgnoreCase(getString(R.string.roleid_Admin))) {
                    // Admins follow the same rule, but with the admin-wide selection when no
                    // tehsil is chosen.
                    if (tehsilId == null || tehsilId.equalsIgnoreCase("") || tehsilId.equalsIgnoreCase("-1")) {
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_Admin)));
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.tehsilid, Drawerctivity.this, new StringBuilder())));

                    } else {
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_tehsil)));
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), new StringBuilder().append(tehsilId).toString()));
                    }

                } else {
                    // Any other role, such as a tehsil user, always gets the tehsil selection with
                    // its own saved tehsil ID and ignores the shared tehsilId filter.
                    nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_tehsil)));
                    nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.tehsilid, Drawerctivity.this, new StringBuilder())));
                }
            }
            nameValuePairs.toString();
            // The endpoint tag passed here is what onServerResponse compares against to parse a
            // QeematResponse and show QeematDashboardFragment.
            new ApiRequestTask(Drawerctivity.this, Drawerctivity.this, "api/Qeemat/Dashboard", 3, this.getString(R.string.loading_data), nameValuePairs).execute(new String[]{url});
        } else {
            AppUtils.showSimpleAlert(Drawerctivity.this, new StringBuilder().append(getString(R.string.net_fail_message)).toString());
        }
    }

    /**
     * Builds the Ramzan Bazar dashboard request. It has no selection ID branch: it always sends
     * the saved user, role, district and tehsil IDs plus the dates passed in.
     */
    public final void loadRamzanBazarQeematDashboard(String fromDate, String toDate) {
        if (AppUtils.isNetworkConnected(Drawerctivity.this)) {
            String url = UrlBuilder.buildUrl(new StringBuilder(), "", "api/RamzanBazar/RamzanBazarDashboard");

            final ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.id), NumberFormatter.appendPreference(Drawerctivity.this, R.string.id, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.roleid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.roleid, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.districtid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.districtid, Drawerctivity.this, new StringBuilder())));
            // The tehsil ID here always comes from preferences, so the shared tehsilId filter has
            // no effect on this dashboard.
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.tehsilid, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.fromdate), fromDate));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.todate), toDate));

            PrefsHelper.getString(Drawerctivity.this, getString(R.string.drawer_fragment));
            nameValuePairs.toString();
            // The reply is parsed into the same qeematResponse field as the Qeemat dashboard, but
            // it is shown in RamzanBazarDashboardFragment.
            new ApiRequestTask(Drawerctivity.this, Drawerctivity.this, "api/RamzanBazar/RamzanBazarDashboard", 3, this.getString(R.string.loading_data), nameValuePairs).execute(new String[]{url});
            PrefsHelper.getString(Drawerctivity.this, getString(R.string.drawer_fragment));
        } else {
            AppUtils.showSimpleAlert(Drawerctivity.this, new StringBuilder().append(getString(R.string.net_fail_message)).toString());
            PrefsHelper.getString(Drawerctivity.this, getString(R.string.drawer_fragment));
        }
    }

    /**
     * Builds the inspection dashboard request. It uses the same parameter and selection rules as
     * loadQeematDashboard, checked against the inspection menu titles instead of the Qeemat ones.
     */
    public final void loadInspectionDashboard(String fromDate, String toDate) {
        if (AppUtils.isNetworkConnected(Drawerctivity.this)) {
            // The tag matching this endpoint makes onServerResponse parse an InspectionDashboard,
            // cache the raw reply and show InspectionDashboardFragment.
            String url = UrlBuilder.buildUrl(new StringBuilder(), "", "api/Inspection/Dashboard_A");

            final ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.id), NumberFormatter.appendPreference(Drawerctivity.this, R.string.id, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.roleid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.roleid, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.districtid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.districtid, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.fromdate), fromDate));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.todate), toDate));

            String selectedFragment = PrefsHelper.getString(Drawerctivity.this, getString(R.string.drawer_fragment));
            // Personal view: personal selection with the saved tehsil ID.
            if (selectedFragment.equalsIgnoreCase(getString(R.string.menuInspectionDashboardPersonal))) {
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_personal)));
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.tehsilid, Drawerctivity.this, new StringBuilder())));

            } else if (selectedFragment.equalsIgnoreCase(getString(R.string.menuInspectionDashboardTehsil))) {
                // District and admin users switch between a wide selection and the chosen tehsil
                // using the shared tehsilId filter. Other roles always send the tehsil selection
                // with their saved tehsil ID.
                if (roleId.equalsIgnoreCase(getString(R.string.roleid_District))) {
                    if (tehsilId == null || tehsilId.equalsIgnoreCase("") || tehsilId.equalsIgnoreCase("-1")) {
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_district)));
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.tehsilid, Drawerctivity.this, new StringBuilder())));

                    } else {
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_tehsil)));
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), new StringBuilder().append(tehsilId).toString()));
                    }

                } else if (roleId.equalsIgnoreCase(getString(R.string.roleid_Admin))) {
                    if (tehsilId == null || tehsilId.equalsIgnoreCase("") || tehsilId.equalsIgnoreCase("-1")) {
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_Admin)));
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.tehsilid, Drawerctivity.this, new StringBuilder())));

                    } else {
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_tehsil)));
                        nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), new StringBuilder().append(tehsilId).toString()));
                    }

                } else {
                    nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_tehsil)));
                    nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.tehsilid, Drawerctivity.this, new StringBuilder())));
                }
            }

            nameValuePairs.toString();
            new ApiRequestTask(Drawerctivity.this, Drawerctivity.this, "api/Inspection/Dashboard_A", 3, this.getString(R.string.loading_data), nameValuePairs).execute(new String[]{url});
        } else {
            AppUtils.showSimpleAlert(Drawerctivity.this, new StringBuilder().append(getString(R.string.net_fail_message)).toString());
        }
    }

    /**
     * Builds the inspection map request. It sends the saved IDs and empty dates, then adds a
     * selection ID chosen from the saved map choice and the role.
     */
    public final void loadInspectionMap() {
        if (AppUtils.isNetworkConnected(Drawerctivity.this)) {
            String url = UrlBuilder.buildUrl(new StringBuilder(), "", "api/Inspection/Map_A");

            final ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<>(8);
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.id), NumberFormatter.appendPreference(Drawerctivity.this, R.string.id, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.roleid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.roleid, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.districtid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.districtid, Drawerctivity.this, new StringBuilder())));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), NumberFormatter.appendPreference(Drawerctivity.this, R.string.tehsilid, Drawerctivity.this, new StringBuilder())));
            // The map always asks for the whole date range, because the dates are fixed empty here
            // rather than taken from the shared filters.
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.fromdate), ""));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.todate), ""));

            // The map choice is read from its own preference key, which the map menu items set.
            String selectedFragment = PrefsHelper.getString(Drawerctivity.this, getString(R.string.InspectionMapPersonalOrTehsil));
            if (selectedFragment.equalsIgnoreCase(getString(R.string.menuInspectionMapPersonal))) {
                nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_personal)));

            } else if (selectedFragment.equalsIgnoreCase(getString(R.string.menuInspectionMapTehsil))) {
                // For the tehsil map, the selection ID follows the role: admin, district or
                // tehsil. A role outside these three, such as a magistrate, adds no selection ID.
                if (roleId.equalsIgnoreCase(getString(R.string.roleid_Admin))) {
                    nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_Admin)));

                } else if (roleId.equalsIgnoreCase(getString(R.string.roleid_District))) {
                    nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_district)));

                } else if (roleId.equalsIgnoreCase(getString(R.string.roleid_Tehsil))) {
                    nameValuePairs.add(new BasicNameValuePair(getString(R.string.selectionid), getString(R.string.selectionid_tehsil)));
                }
            }

            // A successful reply is stored in AppState.inspectionMapListInfo and then
            // InspectionMapsActivity is opened.
            new ApiRequestTask(Drawerctivity.this, Drawerctivity.this, "api/Inspection/Map_A", 3, this.getString(R.string.loading_data), nameValuePairs).execute(new String[]{url});
        } else {
            AppUtils.showSimpleAlert(Drawerctivity.this, getString(R.string.net_fail_message));
        }
    }


    /**
     * Maps an endpoint tag to its dashboard fragment, passes the last parsed reply as a
     * serializable argument, and replaces the fragment in the qfContent container with animations.
     * The matching response field must already be set by onServerResponse.
     */
    public final void showDashboardFragment(String from) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction qtransaction = manager.beginTransaction();
        qtransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        // fragment open transition
        qtransaction.setTransition(4097);

        Bundle args = new Bundle();
        Fragment fragment = null;
        // Tags are matched case-insensitively against the three dashboard endpoints, the same
        // strings the load methods pass to ApiRequestTask.
        if (from.equalsIgnoreCase("api/Qeemat/Dashboard")) {
            fragment = new QeematDashboardFragment();
            // Both the Qeemat and Ramzan Bazar fragments read the same qeematResponse argument
            // key.
            args.putSerializable("qeematResponse", qeematResponse);

        } else if (from.equalsIgnoreCase("api/RamzanBazar/RamzanBazarDashboard")) {
            fragment = new RamzanBazarDashboardFragment();
            args.putSerializable("qeematResponse", qeematResponse);

        } else if (from.equalsIgnoreCase("api/Inspection/Dashboard_A")) {
            fragment = new InspectionDashboardFragment();
            args.putSerializable("inspectionDashboard", inspectionDashboard);
        }

        // Arguments are attached before the transaction, so the new fragment can read them when it
        // is created.
        fragment.setArguments(args);
        // replace operation in the content container
        qtransaction.replace(R.id.qfContent, fragment, null);
        qtransaction.commit();
    }

    /**
     * Called by ApiRequestTask with the raw reply and the endpoint tag. The reply is first parsed
     * as a common envelope. A successful status is then dispatched by tag to a dashboard, list,
     * map, survey or notification handler. Each handler parses the same raw text into its own
     * type.
     */
    @Override
    public final void onServerResponse(String result, String from) {
        // A null envelope counts as a failure and falls to the network-failure alert at the end.
        ServerResponse response = AppState.parseServerResponse(result);
        // only empty lists and failed calls end in an alert
        String formattedMessage = null;
        // The first three branches compare tags with ==. They match because the load methods pass
        // the same string literals, and Java interns identical literals.
        if (response != null && response.getStatus()) {
            if (from == "api/Qeemat/Dashboard") {
                String message = response.getMessage();
                // If parsing gives null, the user sees the server message and then "No record
                // found", two toasts in a row. A non-null result is drawn as a fragment.
                qeematResponse = new JsonParser().fromJson(result, QeematResponse.class);
                if (qeematResponse == null) {
                    Toast.makeText(this, "" + message, Toast.LENGTH_LONG).show();
                }
                // Parsing succeeded, so the Qeemat fragment is shown.
                if (qeematResponse != null) {
                    showDashboardFragment(from);
                } else {
                    Toast.makeText(Drawerctivity.this, "No record found", Toast.LENGTH_LONG).show();
                }

            } else if (from == "api/RamzanBazar/RamzanBazarDashboard") {
                String message = response.getMessage();
                qeematResponse = new JsonParser().fromJson(result, QeematResponse.class);
                if (qeematResponse == null) {
                    Toast.makeText(this, "" + message, Toast.LENGTH_LONG).show();
                }
                if (qeematResponse != null) {
                    showDashboardFragment(from);
                } else {
                    Toast.makeText(Drawerctivity.this, "No record found", Toast.LENGTH_LONG).show();
                }

            } else if (from == "api/Inspection/Dashboard_A") {
                String message = response.getMessage();
                // Same flow as the Qeemat case, but with the inspection model.
                inspectionDashboard = new JsonParser().fromJson(result, InspectionDashboard.class);
                if (inspectionDashboard == null) {
                    Toast.makeText(this, "" + message, Toast.LENGTH_LONG).show();
                }
                if (inspectionDashboard != null) {
                    // The raw inspection JSON is also saved in preferences under the
                    // InspectionDashboard key, so it can be read again later without another
                    // request.
                    PrefsHelper.putString(Drawerctivity.this, getString(R.string.InspectionDashboard), result);
                    showDashboardFragment(from);
                } else {
                    Toast.makeText(Drawerctivity.this, "No record found", Toast.LENGTH_LONG).show();
                }

            } else if (from == "api/Qeemat/List") {
                // List replies go through AppState: a non-empty list is stored in a static field
                // and the list activity is opened with listType. An empty or unparsable list sets
                // "No data found." for the alert at the end.
                ArrayList list = AppState.parseQeematList(result);
                if (list != null && list.size() != 0) {
                    try {
                        // The list is handed over through AppState rather than the intent. The
                        // list activity therefore reads whatever this static field holds.
                        AppState.qeematList = list;
                        Intent intent = new Intent(Drawerctivity.this, ComplaintListActivity.class);
                        // This branch keys the extra by the type string resource, while the Ramzan
                        // and inspection branches use the literal "type".
                        intent.putExtra(getString(R.string.type), listType);
                        startActivity(intent);

                    } catch (Exception e) {

                    }
                } else {
                    // Setting formattedMessage is how an empty list reaches the single alert at
                    // the end of the method.
                    formattedMessage = "No data found.";
                }

            } else if (from == "api/RamzanBazar/RamzanBazarComplaintList") {
                ArrayList list = AppState.parseQeematList(result);
                if (list != null && list.size() != 0) {
                    try {
                        AppState.qeematList = list;
                        Intent intent = new Intent(Drawerctivity.this, RamzanBazarComplaintListActivity.class);
                        intent.putExtra("type", listType);
                        startActivity(intent);

                    } catch (Exception e) {

                    }
                } else {
                    formattedMessage = "No data found.";
                }

            } else if (from == "api/Inspection/List_A") {
                // Same flow for inspection lists, stored in AppState.inspectionList.
                List list = AppState.parseInspectionList(result);
                if (list != null && list.size() != 0) {
                    try {
                        AppState.inspectionList = list;
                        Intent intent = new Intent(Drawerctivity.this, InspectionsListActivity.class);
                        intent.putExtra("type", listType);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                } else {
                    formattedMessage = "No data found.";
                }

            } else if (from.equalsIgnoreCase("api/Inspection/Map_A")) {
                // A null map parse shows nothing: no toast, no alert.
                InspectionMapListInfo infoResponse = new JsonParser().fromJson(result, InspectionMapListInfo.class);
                if (infoResponse != null) {
                    // The map activity reads this static field instead of intent extras.
                    AppState.inspectionMapListInfo = infoResponse;
                    try {
                        Intent intent = new Intent(Drawerctivity.this, InspectionMapsActivity.class);
                        startActivity(intent);

                    } catch (Exception e) {

                    }
                }

            } else if (from.equalsIgnoreCase("api/Inspection/SurveyToggle")) {
                // Saves the toggle ID, the status and the current time in preferences, then shows
                // the nested server message.
                InspectionSurveyResponse response_Inspection = new JsonParser().fromJson(result, InspectionSurveyResponse.class);
                if (response_Inspection != null) {
                    // putInt takes the value first and the key last, the reverse of putString.
                    PrefsHelper.putInt(response_Inspection.getToggleID(), Drawerctivity.this, getString(R.string.ToggleID));
                    PrefsHelper.putInt(response_Inspection.getStatus(), Drawerctivity.this, getString(R.string.Status));
                    PrefsHelper.putString(Drawerctivity.this, getString(R.string.CreationDateTime), AppUtils.getCurrentTimestamp(Drawerctivity.this));
                    Toast.makeText(Drawerctivity.this, response_Inspection.getMessageinfo().getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else if (from.equalsIgnoreCase("api/General/NotificationList")) {
                try {
                    // Opening the list clears every notification this app has posted in the system
                    // tray. Any failure here is ignored so the list still opens.
                    NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    nMgr.cancelAll();

                } catch (Exception e) {

                }
                try {
                    // The unread count is set to 0 before the list opens, so
                    // updateNotificationBadge hides the badge on the next resume.
                    PrefsHelper.putInt(0, Drawerctivity.this, getString(R.string.noOfNotification));
                    NotificationList response_NotificationList = new JsonParser().fromJson(result, NotificationList.class);
                    // If the reply cannot be parsed, getNotifications throws inside this try and
                    // the list screen is not opened.
                    ArrayList<Notification> list = response_NotificationList.getNotifications();
                    Intent intent = new Intent(Drawerctivity.this, NotificationListActivity.class);
                    intent.putExtra("list", list);
                    startActivity(intent);

                } catch (Exception e) {
                    String msg = e.getMessage();
                }
            }

        } else {
            // On failure, a non-empty server message is shown as it is. A null envelope, or a
            // failed status with no message, falls back to the network-failure text.
            if (response != null && !response.getStatus() && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                formattedMessage = response.getMessage();
            } else {
                // This covers both unreachable-server cases and unparsable replies.
                formattedMessage = getString(R.string.net_fail_message);
            }
        }

        // A single alert at the end covers both empty lists and failures. Successful branches
        // leave formattedMessage null and show no alert.
        if (formattedMessage != null) {
            AppUtils.showSimpleAlert(Drawerctivity.this, formattedMessage);
        }
    }

    /**
     * Hands the result straight to the superclass and adds no handling of its own.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the unread count from preferences on the notifications menu item's action view. It
     * then shows a saved notification title and body once, if both are present. Each part has its
     * own try, so a failure in the badge does not stop the alert.
     */
    public final void updateNotificationBadge() {
        try {
            // The counter TextView lives in the menu item's custom action view, not in the menu
            // item itself.
            View ctrlNotifications = navigationView.getMenu().findItem(R.id.menuNotifications).getActionView();
            TextView counter = (TextView) ctrlNotifications.findViewById(R.id.counter);
            int noOfNotofication = PrefsHelper.getInt(Drawerctivity.this, getString(R.string.noOfNotification));
            // A positive count such as 3 shows "3". Zero or a negative count shows "0" but hides
            // it. INVISIBLE keeps the badge's space, so the menu row's layout does not shift.
            if (noOfNotofication > 0) {
                counter.setText("" + noOfNotofication);
                counter.setVisibility(View.VISIBLE);
            } else {
                // The text is reset to "0" even though it is hidden, so no old count is left in
                // the view.
                counter.setText("0");
                counter.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

        }

        try {
            // These keys hold the title and body of an opened notification.
            String title = PrefsHelper.getString(Drawerctivity.this, getString(R.string.OpenedNotificationTitle));
            String message = PrefsHelper.getString(Drawerctivity.this, getString(R.string.OpenedNotificationBody));
            // The alert appears only when both values are non-null, non-empty and not the
            // "blank_string_key" value. showAlertOnce is the call that keeps it from appearing on
            // every resume.
            if (title != null && !title.equalsIgnoreCase("blank_string_key") && message != null && !message.equalsIgnoreCase("blank_string_key") && !title.equalsIgnoreCase("") && !message.equalsIgnoreCase("")) {
                AppUtils.showAlertOnce(Drawerctivity.this, title, message);
            }
        } catch (Exception e) {

        }
    }
}
