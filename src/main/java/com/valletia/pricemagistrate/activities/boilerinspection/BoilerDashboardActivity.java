/*
 * Runs the boiler inspection home screen: a navigation drawer, tiles that open the fee,
 * registration and inspection screens, and a badge counting records still waiting to be sent.
 * Network calls go out through ApiRequestTask with this activity as the listener, and each reply
 * comes back to onServerResponse, which picks its branch from the method string sent with the
 * request. Unsent records are read from UnsentRecordStore and posted with one request per record,
 * then deleted when the server replies. SyncState.pending counts requests in flight so that
 * syncUnsent does not start a second batch while one is outstanding, and onResume refreshes the
 * badge and starts a sync each time the screen returns.
 */
package com.valletia.pricemagistrate.activities.boilerinspection;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import callbacks.ServerResponseListener;

import com.google.android.material.navigation.NavigationView;
import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.ChangePasswordActivity;
import com.valletia.pricemagistrate.activities.NotificationListActivity;
import com.valletia.pricemagistrate.activities.boilerRegistration.BoilerRegistrationFeeActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.BoilerInspectionFeeActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.boiler.BoilerInspectionListInfo;
import com.valletia.pricemagistrate.model.notification.Notification;
import com.valletia.pricemagistrate.model.notification.NotificationList;
import com.valletia.pricemagistrate.model.petrolpumplist.UnsentResponseInfo;

import state.AppState;
import app.database.UnsentRecordStore;
import records.UnsentRecord;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import json.JsonConverter;
import app.inspection.listeners.DialogClickHandler;
import app.inspection.listeners.DismissDialogListener;
import network.ApiRequestTask;
import storage.DatabaseHelper;
import sync.SyncState;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class BoilerDashboardActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener, ServerResponseListener {

    /**
     * SyncState.pending must equal this value before syncUnsent starts a batch, and onCreate
     * resets the counter to it.
     */
    public static final int ZERO_FLAG = 0;
    /**
     * Opened and closed around every read or delete in this class; it is never left open between
     * calls.
     */
    public UnsentRecordStore unsentStore;
    /**
     * Holds the last list read from the store by syncUnsent or refreshUnsentCount. It is replaced
     * on each read, not kept in step with the store.
     */
    public ArrayList<UnsentRecord> unsentList = new ArrayList<>();

    /**
     * These views are filled by ButterKnife.bind in onCreate through the generated ViewBinder, so
     * they are null before that call.
     */
    @Bind(R.id.tvCount)
    public TextView tvCount;

    @Bind(R.id.llAddInspectionBoiler)
    public LinearLayout llAddInspectionBoiler;

    @Bind(R.id.llBoilerInspectionFee)
    public CardView llBoilerInspectionFee;

    @Bind(R.id.llCompletedInspection)
    public CardView llCompletedInspection;

    @Bind(R.id.llBoilerRegistrationFee)
    public CardView llBoilerRegistrationFee;

    @Bind(R.id.llTotalCount)
    public LinearLayout llTotalCount;

    /**
     * Looked up by id in onCreate rather than bound; onResume reads its menu to draw the
     * notification badge.
     */
    public NavigationView navigationView;

    @Bind(R.id.ivSync)
    public ImageView ivSync;

    /**
     * The three id checks are independent ifs. Whichever item is chosen, the drawer is closed and
     * true is returned, so the item shows as selected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuChangePassword) {
            Intent intent = new Intent(this, ChangePasswordActivity.class);
            startActivity(intent);
        }
        if (id == R.id.menuLogout) {

            // Logout only happens through the dialog's positive button, whose handler receives
            // this activity and the code 0.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle(getString(R.string.alert));
            alertDialogBuilder.setMessage(getString(R.string.logout_confirmation));
            alertDialogBuilder.setPositiveButton(getString(R.string.yes),
                    new DialogClickHandler(this, 0));

            alertDialogBuilder.setNegativeButton(getString(R.string.no),
                    new DismissDialogListener());

            alertDialogBuilder.create().show();
        }

        if (id == R.id.menuNotifications) {
            ArrayList<BasicNameValuePair> params = null;
            String url;
            String method = "api/General/NotificationList";
            // Stays -1 when the stored district id is missing or not a number, because the parse
            // failure is swallowed; -1 is then sent as districtid.
            int districtId = -1;
            try {
                districtId = Integer.parseInt(PrefsHelper.getPref(BoilerDashboardActivity.this,
                        getString(R.string.districtid)));
            } catch (Exception e) {
            }
            String district = "" + districtId;
            if (AppUtils.isNetworkConnected(this)) {
                url = "" + method;
                params = new ArrayList<BasicNameValuePair>(1);
                params.add(new BasicNameValuePair("districtid", "" + district));
                params.add(new BasicNameValuePair("AppID", getString(R.string.PriceMagistrate_AppID)));
                params.add(new BasicNameValuePair(getString(R.string.userID),
                        "" + PrefsHelper.getPref(BoilerDashboardActivity.this, getString(R.string.userID))));
                // The method name doubles as the reply key: onServerResponse matches it to open
                // the notification list.
                new ApiRequestTask(this, this, method, 3, getString(R.string.loading_data),
                        params).execute(url);
            } else {
                AppUtils.showSimpleAlert(BoilerDashboardActivity.this, "" + getString(R.string.net_fail_message));
            }
        }

        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(androidx.core.view.GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(final View view) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        // Only accepted taps move the timestamp, so a burst of taps is measured from its first
        // tap.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(view, this);
        if (view.getId() == R.id.btnBack) {
            finish();
        }

        if (view.getId() == R.id.ivSync) {
            syncUnsent();
        }

        if (view.getId() == R.id.llAddInspectionBoiler) {
            startActivity(new Intent(BoilerDashboardActivity.this, AddInspectionBoilerActivity.class));
        }

        if (view.getId() == R.id.llBoilerRegistrationFee) {
            startActivity(new Intent(BoilerDashboardActivity.this, BoilerRegistrationFeeActivity.class));
        }
        if (view.getId() == R.id.llBoilerInspectionFee) {
            startActivity(new Intent(BoilerDashboardActivity.this, BoilerInspectionFeeActivity.class));
        }

        // Fetches the inspections created by the logged-in user. The list screen opens only from
        // onServerResponse, after a non-empty reply.
        if (view.getId() == R.id.llCompletedInspection) {
            if (!AppUtils.isNetworkConnected(this)) {
                AppUtils.showSimpleAlert(BoilerDashboardActivity.this, getString(R.string.net_fail_message));
                return;
            }
            String url;
            String method = "api/Boiler/InspectionList";
            url = "" + method;
            ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>(2);
            // CreatorId is filled from the stored id preference.
            params.add(new BasicNameValuePair(getString(R.string.CreatorId),
                    "" + PrefsHelper.getPref(BoilerDashboardActivity.this, getString(R.string.id))));
            new ApiRequestTask(this, this, method, 3, getString(R.string.loading_data),
                    params).execute(url);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boiler_dashboard);
        // Binding must come after setContentView, because each required view is looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // The database helper is set up before the unsent store is created and later opened.
        DatabaseHelper.init(this);
        unsentStore = new UnsentRecordStore(this);
        // Reset so that the first syncUnsent, run from onResume, can start a batch even if a count
        // was left over in the shared SyncState.
        SyncState.pending = ZERO_FLAG;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        getDelegate().setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar
        , R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Choices in the drawer come back to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        String roleId = PrefsHelper.getPref(BoilerDashboardActivity.this,
                getString(R.string.roleid));
        View hView = navigationView.getHeaderView(0);
        try {
            TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            tvTitle.setText(getString(R.string.BoilerDashboard));
        } catch (Exception e) {
        }

        TextView nav_user = (TextView) hView.findViewById(R.id.txtName);
        nav_user.setText("Officer Name: " + PrefsHelper.getPref(BoilerDashboardActivity.this,
                getString(R.string.name)));

        TextView nav_mail = (TextView) hView.findViewById(R.id.txtRole);
        nav_mail.setText("Role: " + PrefsHelper.getPref(BoilerDashboardActivity.this,
                getString(R.string.roleName)));

        String desig = PrefsHelper.getPref(BoilerDashboardActivity.this, getString(R.string.designation));
        PrefsHelper.getPref(BoilerDashboardActivity.this, getString(R.string.designation));
        // The designation line is hidden when the stored value is the placeholder key, empty, or
        // the text null. Otherwise the value is read again and shown with a label.
        if (desig.equalsIgnoreCase("blank_string_key") || desig.equalsIgnoreCase("") || desig.equalsIgnoreCase("null"))
            ((TextView) hView.findViewById(R.id.txtDesignation)).setVisibility(View.GONE);
        else
            ((TextView) hView.findViewById(R.id.txtDesignation)).setText("Designation: " + PrefsHelper.getPref(BoilerDashboardActivity.this,
                    getString(R.string.designation)));

        // The tiles and the sync icon all share onClick. llTotalCount is registered too, but
        // onClick has no branch for its id, so a tap on it only updates the click timer and hides
        // the keyboard.
        ivSync.setOnClickListener(this);

        llAddInspectionBoiler.setOnClickListener(this);

        llBoilerRegistrationFee.setOnClickListener(this);

        llCompletedInspection.setOnClickListener(this);

        llBoilerInspectionFee.setOnClickListener(this);
        llTotalCount.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // A positive stored count is shown on the notifications badge. Otherwise the counter
            // is set to 0 and made INVISIBLE, which keeps its space in the row. Any failure, such
            // as a missing action view, is swallowed.
            Menu m = navigationView.getMenu();
            MenuItem item = m.findItem(R.id.menuNotifications);

            View actionView = item.getActionView();

            TextView txtValue = (TextView) actionView.findViewById(R.id.counter);
            int count = PrefsHelper.getIntPref(this, getString(R.string.noOfNotification));
            if (count > 0) {
                txtValue.setText("" + count);
                txtValue.setVisibility(View.VISIBLE);
            } else {
                txtValue.setText("0");
                txtValue.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
        try {
            String title = PrefsHelper.getPref(this, getString(R.string.OpenedNotificationTitle));
            String msg = PrefsHelper.getPref(this, getString(R.string.OpenedNotificationBody));
            // The opened-notification alert shows only when both title and body are non-null,
            // non-empty and not the placeholder key.
            if (title != null && !title.equalsIgnoreCase("blank_string_key") && msg != null && !msg.equalsIgnoreCase("blank_string_key") &&
                    !title.equalsIgnoreCase("") && !msg.equalsIgnoreCase("")) {
                AppUtils.showAlertOnce(this, title, msg);
            }
        } catch (Exception e) {
        }
        showLocationPermissionDialog();
        // The badge is refreshed from the store before a sync starts, so it shows the waiting
        // records even when no batch is sent.
        refreshUnsentCount();
        syncUnsent();
    }

    /**
     * Example: three records with pending at 0 raise pending to 3 and send three requests. Until
     * all three replies have come back through onServerResponse, a further call reads the store
     * but sends nothing. Nothing happens when the user is not logged in.
     */
    public final void syncUnsent() {
        if (AppState.isLoggedIn(BoilerDashboardActivity.this)) {
            unsentStore.open();
            unsentList = unsentStore.getUnsentRecords();
            unsentStore.close();
            // Only start sending when no earlier sync is still counted as pending
            if (SyncState.pending == ZERO_FLAG) {
                if (unsentList != null && unsentList.size() > 0) {
                    for (UnsentRecord unsentRecord : unsentList) {
                        // The counter is raised before the payload is built, so a record whose
                        // data fails to parse still counts as pending. Each reply lowers it again.
                        SyncState.pending += 1;

                        try {
                            ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>(
                                    2);
                            JSONObject json = new JSONObject();
                            // The stored data must be valid JSON text. A record whose data does
                            // not parse is skipped for this batch and stays in the store.
                            JSONObject jsonData = new JSONObject(unsentRecord.data);
                            json.put("uniqueID", unsentRecord.uniqueId);
                            json.put("ID", "" + unsentRecord.id);
                            json.put("data", jsonData);
                            // The record's endpoint is appended to the base address from
                            // Keys.url(). The body wraps the parsed data with the record's
                            // uniqueID and ID.
                            String url = Keys.url() + unsentRecord.endpoint;
                            jsonData.toString();
                            // Every one of these replies comes back under the method name Unsent.
                            new ApiRequestTask(this, this, "Unsent", "", json).execute(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * The badge shows the number from getUnsentRecordCount, which is read only when the list is
     * non-empty. An empty list hides the badge with GONE.
     */
    public final void refreshUnsentCount() {
        unsentStore.open();
        unsentList = unsentStore.getUnsentRecords();
        unsentStore.close();
        if (unsentList.size() > 0) {
            tvCount.setVisibility(View.VISIBLE);
            unsentStore.open();
            int count = unsentStore.getUnsentRecordCount();
            unsentStore.close();
            tvCount.setText(String.valueOf(count));
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * When the drawer is open, a back press closes it instead of leaving the screen.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            drawer.closeDrawer(androidx.core.view.GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onServerResponse(final String response, final String method) {
        ServerResponse base = AppState.parseResponse(response);
        // && binds tighter than ||, so Unsent replies enter this branch even when the body does
        // not parse or reports a false status. Other methods need a parsed, successful response.
        if (base != null && base.getStatus() || method.equalsIgnoreCase("Unsent")) {
            if (method.equalsIgnoreCase("api/Boiler/InspectionList")) {
                try {
                    JsonConverter gson = new JsonConverter();
                    BoilerInspectionListInfo inspectionListinfo = gson.parse(response, BoilerInspectionListInfo.class);
                    // A missing or empty list opens nothing and shows no alert. A non-empty list
                    // is left in AppState.boilerDataList for the list screen to read.
                    if (inspectionListinfo != null && inspectionListinfo.getBoilerDataInfoList() != null && inspectionListinfo.getBoilerDataInfoList().size() > 0) {
                        AppState.boilerDataList = (ArrayList) inspectionListinfo.getBoilerDataInfoList();
                        startActivity(new Intent(BoilerDashboardActivity.this, BoilerInspectionListActivity.class));
                    }
                } catch (Exception e) {

                }
            } else if (method.equalsIgnoreCase("Unsent")) {
                // The counter drops before parsing, so every Unsent reply lowers it even when its
                // body cannot be used.
                SyncState.pending--;
                try {
                    JsonConverter gson = new JsonConverter();
                    UnsentResponseInfo unsentInfo = gson.parse(response, UnsentResponseInfo.class);
                    unsentStore.open();
                    // The record removed is the one whose id the server echoes back, matching the
                    // ID sent by syncUnsent.
                    unsentStore.deleteUnsentRecord(String.valueOf(unsentInfo.getId()));
                    unsentStore.close();
                    refreshUnsentCount();
                    // Returning here skips the failure alert. A parse failure also ends the method
                    // without an alert.
                    return;
                } catch (Exception e) {

                }
            } else if (method.equalsIgnoreCase("api/General/NotificationList")) {
                try {
                    // Shown notifications are cleared and the stored unread count is set to 0, so
                    // the next onResume hides the badge.
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                } catch (Exception e) {
                }
                try {
                    PrefsHelper.setIntPref(0, BoilerDashboardActivity.this, getString(R.string.noOfNotification));
                    JsonConverter gson = new JsonConverter();
                    NotificationList responseObj = gson.parse(response, NotificationList.class);
                    ArrayList<Notification> list = responseObj.getNotifications();
                    Intent listActivity = new Intent(BoilerDashboardActivity.this,NotificationListActivity.class);
                    // The list goes to NotificationListActivity as the list extra. A reply that
                    // fails to parse opens nothing.
                    listActivity.putExtra("list",list);
                    startActivity(listActivity);
                } catch (Exception e) {
                    String error = e.getMessage();
                }
            }
        } else {
            // The generic network message is replaced by the server's own message whenever the
            // reply parsed, reported failure and carries non-empty text.
            String error = getString(R.string.net_fail_message);
            if (base != null && !base.getStatus() && base.getMessage() != null && !base.getMessage().equalsIgnoreCase("")) {
                error = base.getMessage();
            }
            AppUtils.showSimpleAlert(this, error);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public final void onPause() {
        // Location updates are stopped before the superclass pauses.
        stopLocationUpdates();
        super.onPause();
    }


}
