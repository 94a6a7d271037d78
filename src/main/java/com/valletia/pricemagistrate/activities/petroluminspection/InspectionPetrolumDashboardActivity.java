/*
 * Runs the inspection dashboard: a drawer menu, a grid of tiles that open add screens or fetch
 * lists, and a badge for records still waiting to be sent. Server lists come back through
 * onServerResponse, which routes each reply by the tag it was sent with. It stores the parsed list
 * in a shared AppState field and then opens the screen that shows it. Unsent records come from
 * UnsentRecordStore and are posted one request each. The shared SyncState.requestCount stops a
 * second batch from starting while replies are still due. onResume refreshes the notification
 * badge, shows the location dialog, updates the pending count and then tries a sync, in that
 * order.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.ChangePasswordActivity;
import com.valletia.pricemagistrate.activities.NotificationListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.epay.WMEPAYDashboardActivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintsCategory;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.notification.Notification;
import com.valletia.pricemagistrate.model.notification.NotificationList;
import com.valletia.pricemagistrate.model.petrolpumplist.PetrolPumpList;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenuePPList;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenuesShopList;
import com.valletia.pricemagistrate.model.petrolpumplist.ShopList;
import com.valletia.pricemagistrate.model.petrolpumplist.UnsentResponseInfo;

import state.AppState;
import app.database.UnsentRecordStore;
import app.petrol.listeners.LogoutConfirmListener;
import app.petrol.listeners.NoOpDialogClickListener;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import callbacks.ServerResponseListener;
import network.ApiRequestTask;
import records.UnsentRecord;
import storage.DatabaseHelper;
import sync.SyncState;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import com.google.gson.Gson;

// a class which shows user dashboard for performing action(s)
public class InspectionPetrolumDashboardActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener,
        ServerResponseListener {

	/**
	 * Each bound field below is filled by the ViewBinder during ButterKnife.bind in onCreate, so
	 * none can be used before that call.
	 */
	@Bind(R.id.llAddInspectionPP)
	public LinearLayout llAddInspectionPP;

	@Bind(R.id.llTotalCount)
	public LinearLayout llTotalCount;

	@Bind(R.id.llWeightsMeasures)
	public LinearLayout llWeightsMeasures;

	@Bind(R.id.llViewInspectionatShops)
	public LinearLayout llViewInspectionatShops;

	@Bind(R.id.llAddRevenueCollectionfromPetrolPumps)
	public LinearLayout llAddRevenueCollectionfromPetrolPumps;

	@Bind(R.id.llViewRevenueCollectionfromPetrolPumps)
	public LinearLayout llViewRevenueCollectionfromPetrolPumps;

	@Bind(R.id.llAddRevenueCollectionfromShops)
	public LinearLayout llAddRevenueCollectionfromShops;

	@Bind(R.id.llViewRevenueCollectionfromShops)
	public LinearLayout llViewRevenueCollectionfromShops;

	@Bind(R.id.llAddPetrolPump)
	public LinearLayout llAddPetrolPump;

	@Bind(R.id.llAddShop)
	public LinearLayout llAddShop;

	@Bind(R.id.llViewGeneratePSID)
	public LinearLayout llViewGeneratePSID;

	@Bind(R.id.llComplaintDashboard)
	public LinearLayout llComplaintDashboard;

	@Bind(R.id.ivSync)
	public ImageView ivSync;

	@Bind(R.id.tvCount)
	public TextView tvCount;

	public NavigationView navigationView;

	/**
	 * Opened and closed around every read or delete; it is never left open between calls.
	 */
	public UnsentRecordStore unsentStore;

	/**
	 * Holds the last list read from the store; both syncUnsentRecords and updatePendingCount
	 * replace it.
	 */
	public ArrayList<UnsentRecord> unsentItems = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inspection_petrolum_dashboard);
		// Must follow setContentView, because binding searches the layout that was just set.
		ButterKnife.bind(this);
		InspectionPetrolumDashboardActivity activity = this;
		// The database is set up before the store is built on it.
		DatabaseHelper.setup(activity);
		unsentStore = new UnsentRecordStore(activity);

		// The counter is static and shared, so a count left over from an earlier dashboard would
		// otherwise block every sync from this one.
		SyncState.requestCount = 0;

		Toolbar toolbar = findViewById(R.id.toolbar);
		getDelegate().setSupportActionBar(toolbar);
		androidx.appcompat.app.ActionBarDrawerToggle toggle;
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		toggle = new androidx.appcompat.app.ActionBarDrawerToggle(
				this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();
		navigationView = findViewById(R.id.nav_view);
		// Drawer picks arrive at onNavigationItemSelected, which closes the drawer itself.
		navigationView.setNavigationItemSelectedListener(this);

		String roleId = PrefsHelper.getPref(activity,
				activity.getResources().getString(R.string.roleid));
		AppState.districtName = PrefsHelper.getPref(this, this.getString(R.string.districtname));
		AppState.inspectorName = PrefsHelper.getPref(this, this.getString(R.string.name));
		AppState.inspectorStamp = PrefsHelper.getPref(this, this.getString(R.string.id));
		AppState.footerText = PrefsHelper.getPref(this, this.getString(R.string.certifyText));
		View headerView = navigationView.getHeaderView(0);
		// If the toolbar has no toolbar_title view, the exception is swallowed and the default
		// title stays.
		try
        {
            TextView tv=toolbar.findViewById(R.id.toolbar_title);
            tv.setText(this.getString(R.string.WeightsandMeasures));
        }
        catch(Exception ex){}

		((TextView) headerView.findViewById(R.id.txtName)).setText("Officer Name: " + PrefsHelper.getPref(activity, getString(R.string.name)));
		((TextView) headerView.findViewById(R.id.txtRole)).setText("Role: " + PrefsHelper.getPref(activity, getString(R.string.roleName)));

		String designation = PrefsHelper.getPref(activity, getString(R.string.designation));
		String designation2 = PrefsHelper.getPref(activity, getString(R.string.designation));

		// The designation line is hidden when the stored value is the blank marker, empty, or the
		// text "null". Otherwise it is shown with a label.
		if (designation.equalsIgnoreCase("blank_string_key") || designation.equalsIgnoreCase("") || designation.equalsIgnoreCase("null")) {
			((TextView) headerView.findViewById(R.id.txtDesignation)).setVisibility(View.GONE);
		} else {
			((TextView) headerView.findViewById(R.id.txtDesignation)).setText("Designation: " + PrefsHelper.getPref(activity, getString(R.string.designation)));
		}

		// Every tile, and the sync icon, routes to the one onClick below, which tells them apart
		// by view id.
		ivSync.setOnClickListener(this);
		llAddInspectionPP.setOnClickListener(this);
		llTotalCount.setOnClickListener(this);
		llWeightsMeasures.setOnClickListener(this);
		llViewInspectionatShops.setOnClickListener(this);
		llAddRevenueCollectionfromPetrolPumps.setOnClickListener(this);
		llViewRevenueCollectionfromPetrolPumps.setOnClickListener(this);
		llAddRevenueCollectionfromShops.setOnClickListener(this);
		llViewRevenueCollectionfromShops.setOnClickListener(this);
		llAddPetrolPump.setOnClickListener(this);
		llAddShop.setOnClickListener(this);
		llViewGeneratePSID.setOnClickListener(this);

		llComplaintDashboard.setOnClickListener(this);


	}

	/**
	 * Posts every stored unsent record when AppState.canSync allows it. Nothing is sent if the
	 * store is empty or an earlier batch still has replies due. Each record is wrapped as
	 * uniqueID, ID and its data, which is parsed as JSON, and posted to Keys.url() plus the
	 * record's own endpoint under the caller tag "Unsent".
	 */
	public void syncUnsentRecords() {

		if (AppState.canSync(this)) {
			unsentStore.open();
			unsentItems = unsentStore.getUnsentRecords();
			unsentStore.close();

			// Any non-zero count blocks a new batch. Each record adds one below, and each reply
			// for a record, or onCreate, takes it back off.
			if (SyncState.requestCount != 0) return;
			if (unsentItems == null || unsentItems.size() <= 0) return;
			// Example: with three records where the second has data that is not valid JSON, the
			// count goes 1, 2, back to 1, then 2. The two replies that follow bring it to 0 again.
			for (UnsentRecord record : unsentItems) {
				// The count goes up before the try, and the catch takes it back off when a record
				// is not sent.
				SyncState.requestCount++;
				try {
					ArrayList<NameValuePair> nameValuePairs = new ArrayList<>(2);
					JSONObject parentJson = new JSONObject();
					// Throws when record.data is not a JSON object, which sends control to the
					// catch and skips that record.
					JSONObject orderJsonArray = new JSONObject(record.data);
					parentJson.put("uniqueID", record.uniqueId);
					parentJson.put("ID", record.id + "");
					parentJson.put("data", orderJsonArray);

					String url = Keys.url()
							+ record.endpoint;
					orderJsonArray.toString();
					new ApiRequestTask(this, this,
							"Unsent", "", parentJson).execute(url);
				} catch (Exception e) {
					SyncState.requestCount--;
					e.printStackTrace();
				}
			}
		}
	}


	/**
	 * Shows the drawer's notification count from preferences and then replays an opened
	 * notification. Both steps swallow their own exceptions, so a menu item without an action view
	 * only skips the badge.
	 */
	public void refreshNotifications() {
		try {
			MenuItem item = navigationView.getMenu().findItem(R.id.menuNotifications);
			TextView noOfNotTxt = (TextView) item.getActionView().findViewById(R.id.counter);
			int notifCount = PrefsHelper.getIntPref(InspectionPetrolumDashboardActivity.this, getString(R.string.noOfNotification));
			// A count of 0 or below sets the text to "0" and hides it, while keeping its space in
			// the menu row.
			if (notifCount > 0) {
				noOfNotTxt.setText(notifCount + "");
				noOfNotTxt.setVisibility(View.VISIBLE);
			} else {
				noOfNotTxt.setText("0");
				noOfNotTxt.setVisibility(View.INVISIBLE);
			}
		} catch (Exception ex) {
		}

		try {
			String Title = PrefsHelper.getPref(InspectionPetrolumDashboardActivity.this, getString(R.string.OpenedNotificationTitle));
			String Body = PrefsHelper.getPref(InspectionPetrolumDashboardActivity.this, getString(R.string.OpenedNotificationBody));
			// The alert appears only when both title and body are non-null, non-empty and not the
			// blank marker; AppUtils.showAlertOnce decides about repeats.
			if (Title != null && !Title.equalsIgnoreCase("blank_string_key") && Body != null && !Body.equalsIgnoreCase("blank_string_key") && !Title.equalsIgnoreCase("") && !Body.equalsIgnoreCase("")) {
				AppUtils.showAlertOnce(InspectionPetrolumDashboardActivity.this, Title, Body);
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Reads the store twice: once for the list to decide visibility, and once for the number
	 * shown. Zero records hides the badge completely.
	 */
	public void updatePendingCount() {
		unsentStore.open();
		unsentItems = unsentStore.getUnsentRecords();
		unsentStore.close();


		if (unsentItems.size() > 0) {
			tvCount.setVisibility(View.VISIBLE);
			unsentStore.open();
			int pendingCount = unsentStore.getUnsentRecordCount();
			unsentStore.close();

			tvCount.setText(String.valueOf(pendingCount));
		} else {
			tvCount.setVisibility(View.GONE);
		}
	}

	/**
	 * Sync runs last, after the badge shows the current pending count, so each return to the
	 * dashboard retries any records still stored.
	 */
	@Override
	public void onResume() {
		super.onResume();
		refreshNotifications();
		showLocationPermissionDialog();
		updatePendingCount();
		syncUnsentRecords();
	}

	@Override
	public void onPause() {
		// Location updates stop before super.onPause.
		stopLocationUpdates();
		super.onPause();
	}

	/**
	 * A back press first closes an open drawer and only leaves the screen when the drawer is
	 * already shut.
	 */
	@Override
	public void onBackPressed() {
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
			drawer.closeDrawer(androidx.core.view.GravityCompat.START);
		} else {
			super.onBackPressed();
		}
	}


	public static final int INITIAL_COUNT = 0;


	/**
	 * Handles every tile and the sync icon. Clicks less than 1000 ms after the last accepted one
	 * are dropped, and the time is stored only for clicks that are accepted. Example: clicks at
	 * 5000, 5600 and 6100 ms run, are ignored, and run. The checks below are separate ifs, so one
	 * view id can match at most one of them.
	 */
	@Override
	public void onClick(View v) {
		InspectionPetrolumDashboardActivity activity = this;
		// AppState.lastClickTime is shared state, so a click accepted on another screen also
		// counts toward this window.
		if (SystemClock.elapsedRealtime()
				- AppState.lastClickTime < 1000) {
			return;
		}
		AppState.lastClickTime = SystemClock.elapsedRealtime();
		AppUtils.hideKeyboard(v, this);

		if (v.getId() == R.id.btnBack) {
			finish();
		}

		// A manual sync still does nothing while SyncState.requestCount is non-zero.
		if (v.getId() == R.id.ivSync) {
			syncUnsentRecords();
		}

		if (v.getId() == R.id.llAddInspectionPP) {

			Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, AddInspectionPetrolActivity.class);
			startActivity(intent);
		}
		if (v.getId() == R.id.llTotalCount) {
			// The screen name is saved before the network check, so it is stored even when no
			// request goes out.
			PrefsHelper.putPref(activity, activity.getString(R.string.screen_name), activity.getString(R.string.ViewInspectionatPetrolPumps));
			if (AppUtils.isNetworkConnected(this)) {

				// The tag equals the path so that onServerResponse can pick the matching branch;
				// empty fromdate and todate are sent as they are.
				String url = "" + "api/PetrolPump/List";
				String tag = "api/PetrolPump/List";

				ArrayList<NameValuePair> nameValuePairs = new ArrayList<>(2);
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.userID), "" + PrefsHelper.getPref(this, getString(R.string.userID))));
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.fromdate), ""));
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.todate), ""));

				new ApiRequestTask(this, this,
						tag, 3, getString(R.string.loading_data), nameValuePairs
				).execute(url);
			} else
				AppUtils.showSimpleAlert(InspectionPetrolumDashboardActivity.this, this.getString(R.string.net_fail_message));
		}

		if (v.getId() == R.id.llWeightsMeasures) {

			Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, AddInspectionShopActivity.class);
			// Request code 124; onActivityResult here only passes the result to super.
			startActivityForResult(intent, 124);
		}
		if (v.getId() == R.id.llViewInspectionatShops) {
			if (AppUtils.isNetworkConnected(this)) {
				String url = "" + "api/WeightsMeasures/List";
				String tag = "api/WeightsMeasures/List";

				ArrayList<NameValuePair> nameValuePairs = new ArrayList<>(2);
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.userID), "" + PrefsHelper.getPref(this, getString(R.string.userID))));
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.fromdate), ""));
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.todate), ""));

				new ApiRequestTask(this, this,
						tag, 3, getString(R.string.loading_data), nameValuePairs
				).execute(url);
			} else
				AppUtils.showSimpleAlert(InspectionPetrolumDashboardActivity.this, this.getString(R.string.net_fail_message));
		}
		if (v.getId() == R.id.llAddRevenueCollectionfromPetrolPumps) {
			Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, AddRevenueCollectionPetrolPumpActivity.class);
			startActivity(intent);
		}
		if (v.getId() == R.id.llViewRevenueCollectionfromPetrolPumps) {


			if (AppUtils.isNetworkConnected(this)) {
				String url = "" + "api/PetrolPump/RevenueList";
				String tag = "api/PetrolPump/RevenueList";

				ArrayList<NameValuePair> nameValuePairs = new ArrayList<>(2);
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.userID), "" + PrefsHelper.getPref(this, getString(R.string.userID))));
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.fromdate), ""));
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.todate), ""));

				new ApiRequestTask(this, this,
						tag, 3, getString(R.string.loading_data), nameValuePairs
				).execute(url);
			} else
				AppUtils.showSimpleAlert(InspectionPetrolumDashboardActivity.this, this.getString(R.string.net_fail_message));
		}
		if (v.getId() == R.id.llAddRevenueCollectionfromShops) {
			Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, AddRevenueCollectionShopActivity.class);

			startActivity(intent);
		}
		if (v.getId() == R.id.llAddPetrolPump) {
			Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, PetrolPumpActivty.class);

			startActivity(intent);
		}
		if (v.getId() == R.id.llAddShop) {
			Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, ShopListActivity.class);

			startActivity(intent);
		}

		if (v.getId() == R.id.llViewRevenueCollectionfromShops) {

			if (AppUtils.isNetworkConnected(this)) {
				String url = "" + "api/WeightsMeasures/RevenueList";
				String tag = "api/WeightsMeasures/RevenueList";

				ArrayList<NameValuePair> nameValuePairs = new ArrayList<>(2);
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.userID), "" + PrefsHelper.getPref(this, getString(R.string.userID))));
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.fromdate), ""));
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.todate), ""));
				// Only this list request adds a selection parameter, set to "0".
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.selection), "0"));

				new ApiRequestTask(this, this,
						tag, 3, getString(R.string.loading_data), nameValuePairs
				).execute(url);
			} else
				AppUtils.showSimpleAlert(InspectionPetrolumDashboardActivity.this, this.getString(R.string.net_fail_message));

		}
		if (v.getId() == R.id.llViewGeneratePSID) {
			Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, WMEPAYDashboardActivity.class);
			startActivity(intent);
		}
		if (v.getId() == R.id.llComplaintDashboard) {
			Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, ComplaintsCategory.class);
			startActivity(intent);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Handles drawer picks. Whatever was chosen, the drawer is closed and true is returned so the
	 * item shows as selected.
	 */
	@SuppressWarnings("StatementWithEmptyBody")
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {

		int id = item.getItemId();

		if (id == R.id.menuQeematDashboardPersonal) {
			// Only records the choice in preferences; nothing is opened from here.
			PrefsHelper.putPref(this, this.getString(R.string.drawer_fragment), this.getString(R.string.menuQeematDashboardPersonal));

		}

		if (id == R.id.menuChangePassword)
			startActivity(new Intent(InspectionPetrolumDashboardActivity.this, ChangePasswordActivity.class));
		if (id == R.id.menuLogout) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(this.getString(R.string.alert));
			builder.setMessage(this.getString(R.string.logout_confirmation));
			// Yes is handled by LogoutConfirmListener and no by a listener that does nothing, so
			// cancelling only closes the dialog.
			builder.setPositiveButton(this.getString(R.string.yes), new LogoutConfirmListener(this));
			builder.setNegativeButton(this.getString(R.string.no), new NoOpDialogClickListener());
			AlertDialog alert = builder.create();
			alert.show();
		}

		if (id == R.id.menuNotifications) {

			// A missing or non-numeric district id stays -1. For example, a stored "abc" sends
			// districtid "-1".
			int districtId = -1;
			try {
				districtId = Integer.parseInt(PrefsHelper.getPref(this, this.getString(R.string.districtid)));
			} catch (Exception ex) {
			}
			String strdistrictId = "" + districtId;

			if (AppUtils.isNetworkConnected(this)) {
				String url = "" + "api/General/NotificationList";
				String tag = "api/General/NotificationList";

				ArrayList<NameValuePair> nameValuePairs = new ArrayList<>(1);

				nameValuePairs.add(new BasicNameValuePair("districtid", "" + strdistrictId));
				nameValuePairs.add(new BasicNameValuePair("AppID", this.getString(R.string.PriceMagistrate_AppID)));
				nameValuePairs.add(new BasicNameValuePair(this.getString(R.string.userID),
						"" + PrefsHelper.getPref(this, getString(R.string.userID))));
				new ApiRequestTask(this, this, tag,
						3, this.getString(R.string.loading_data), nameValuePairs
				).execute(url);
			} else {
				AppUtils.showSimpleAlert(InspectionPetrolumDashboardActivity.this, this.getString(R.string.net_fail_message));
			}
		}

		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(androidx.core.view.GravityCompat.START);
		return true;
	}

	/**
	 * Receives replies for every request sent from this screen and branches on the caller tag. A
	 * reply that fails, or cannot be parsed, shows an alert unless the tag is "Unsent". Unsent
	 * replies always reach the else branch whatever their status, so their count is always taken
	 * back off.
	 */
	@Override
	public void onServerResponse(String response, String caller) {
		final ServerResponse serverResponse = AppState.parseServerResponse(response);
		if ((serverResponse == null || !serverResponse.getStatus()) && (!caller.equalsIgnoreCase("Unsent"))) {
			// In this branch the server's message is shown when it is present and non-empty;
			// otherwise the network failure text is used.
			AppUtils.showSimpleAlert(this, serverResponse == null
					|| serverResponse.getStatus()
					|| serverResponse.getMessage() == null
					|| serverResponse.getMessage().equalsIgnoreCase("") ? getString(R.string.net_fail_message) : serverResponse.getMessage());
		} else {

			if (caller.equalsIgnoreCase("api/PetrolPump/List")) {
				try {
					// Each list branch parses the whole reply again with Gson and stores it in
					// AppState before opening the screen that reads it. A parse failure is
					// swallowed, and then no screen opens.
					AppState.petrolPumpInspections = new Gson().fromJson(response, PetrolPumpList.class).getInspections();
					Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, InspectionPetrolumListActivity.class);
					startActivity(intent);
				} catch (Exception ex) {
				}
			} else if (caller.equalsIgnoreCase("api/WeightsMeasures/List")) {
				try {
					AppState.inspections = new Gson().fromJson(response, ShopList.class).getInspections();

					Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, ShopInspectionListActivity.class);
					startActivity(intent);
				} catch (Exception ex) {
				}
			} else if (caller.equalsIgnoreCase("api/PetrolPump/RevenueList")) {
				try {
					AppState.revenuePPList = new Gson().fromJson(response, RevenuePPList.class).getRevenuePPInfo();
					Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, RevenueCollectionPPListActivity.class);
					// This list screen is told which dashboard type it serves and is given an epay
					// extra of 0.
					intent.putExtra(getString(R.string.type), getString(R.string.ClubPSIDDashboardForPetrolPump));
					intent.putExtra(getString(R.string.epay), 0);
					startActivity(intent);
				} catch (Exception ex) {
				}
			} else if (caller.equalsIgnoreCase("api/WeightsMeasures/RevenueList")) {
				try {
					AppState.revenueShopInfos = new Gson().fromJson(response, RevenuesShopList.class).getRevenueShopInfos();
					Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, RevenueCollectionShopListActivity.class);
					intent.putExtra(getString(R.string.epay), 0);
					startActivity(intent);
				} catch (Exception ex) {
				}
			}
			else if(caller.equalsIgnoreCase("Unsent")) {
				// The decrement comes before the try, so a reply that cannot be parsed, or a
				// failed delete, still frees its slot in the count.
				SyncState.requestCount--;
				try {
					UnsentResponseInfo responseInfo = new Gson().fromJson(response, UnsentResponseInfo.class);
					unsentStore.open();
					// The record is removed by the id echoed in the reply, and the badge is then
					// refreshed from the store.
					unsentStore.deleteUnsentRecord(String.valueOf(responseInfo.getId()));
					unsentStore.close();

					updatePendingCount();
				} catch (Exception ex) {
				}
			}
			else if (caller.equalsIgnoreCase("api/General/NotificationList")) {

				try {
					NotificationManager notificationManager = (NotificationManager) this.getApplicationContext().getSystemService(BaseActivity.NOTIFICATION_SERVICE);
					// All of the app's system notifications are cleared before the list is shown.
					notificationManager.cancelAll();
				} catch (Exception e) {
				}

				try {
					// The stored unread count is reset to 0 before parsing, so the badge clears
					// even if parsing fails.
					PrefsHelper.putIntPref(0, InspectionPetrolumDashboardActivity.this, this.getString(R.string.noOfNotification));
					ArrayList<Notification> notifications = new Gson().fromJson(response, NotificationList.class).getNotifications();
					Intent intent = new Intent(InspectionPetrolumDashboardActivity.this, NotificationListActivity.class);
					// The parsed list goes to the next screen as the "list" extra instead of
					// through AppState.
					intent.putExtra("list", notifications);
					startActivity(intent);
				} catch (Exception ex) {
					final String msg = ex.getMessage();
				}
			}
		}
	}
}
