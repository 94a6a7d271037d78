/*
 * Drives the petroleum inspector's home screen after login. It checks the empty unsent badge and
 * the role line in the drawer header, that a push shows the badge, that each dashboard tile starts
 * its own screen, and that the drawer's notifications item passes the district's notifications on.
 * Every test logs in fresh through the shared base, and the click timestamp is reset before each
 * one.
 */
package com.valletia.pricemagistrate.petrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.NotificationListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.AddInspectionPetrolActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.AddInspectionShopActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionPetrolPumpActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionShopActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.PetrolPumpActivty;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.epay.WMEPAYDashboardActivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintsCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The petroleum home: what a role 200 session lands on, its drawer items and its empty badge. */
@RunWith(RobolectricTestRunner.class)
public class PetrolHomeTest extends AppTestBase {

    @Before
    public void clearLastClick() {
        // The click debounce keeps its last click time in static state that outlives a single
        // test; resetting it means the first tap of this test is not swallowed as too soon after a
        // tap from an earlier test.
        state.AppState.lastClickTime = 0;
    }

    @Test
    public void petrolInspectorLandsOnTheHomeWithNoUnsentBadge() {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        // No inspection has been stored offline yet, so the unsent count badge must be hidden
        // rather than showing zero.
        assertEquals(View.GONE, home.tvCount.getVisibility());
        View header = home.navigationView.getHeaderView(0);
        assertEquals("Role: Petroleum Inspector", ((TextView) header.findViewById(R.id.txtRole)).getText().toString());
    }

    @Test
    public void pushShowsTheBadgeOnTheHome() {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        // The badge check is shared with other homes, so only this home and its navigation view
        // are handed to it.
        assertPushShowsTheBadge(home, home.navigationView);
    }

    @Test
    public void tilesOpenTheirScreens() {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        // Tiles and screens are parallel arrays: index i of one must match index i of the other,
        // so reordering one without the other breaks the test.
        View[] tiles = {home.llAddInspectionPP, home.llWeightsMeasures, home.llAddRevenueCollectionfromPetrolPumps,
                home.llAddRevenueCollectionfromShops, home.llAddPetrolPump, home.llAddShop, home.llViewGeneratePSID,
                home.llComplaintDashboard};
        Class<?>[] screens = {AddInspectionPetrolActivity.class, AddInspectionShopActivity.class,
                AddRevenueCollectionPetrolPumpActivity.class, AddRevenueCollectionShopActivity.class,
                PetrolPumpActivty.class, ShopListActivity.class, WMEPAYDashboardActivity.class, ComplaintsCategory.class};
        for (int i = 0; i < tiles.length; i++) {
            // Advancing the clock two seconds before each tap lets the one-second debounce pass;
            // without it every tap after the first would be ignored.
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
            tiles[i].performClick();
            // Taking the next started activity consumes that intent, so each iteration sees only
            // the screen started by its own tile.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void drawerNotificationsListTheDistrictsNotifications() {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        // The drawer item is triggered through the menu directly instead of opening the drawer and
        // tapping it.
        home.navigationView.getMenu().performIdentifierAction(R.id.menuNotifications, 0);
        NotificationListActivity list = next(home);
        // The notifications reach the list screen as a serializable extra named "list"; the test
        // only requires that it is not empty.
        ArrayList<?> sent = (ArrayList<?>) list.getIntent().getSerializableExtra("list");
        assertTrue(sent.size() > 0);
    }
}
