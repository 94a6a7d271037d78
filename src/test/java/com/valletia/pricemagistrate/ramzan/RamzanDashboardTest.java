/*
 * Checks the Ramzan bazar dashboard reached from the drawer. Its tiles count the district's seeded
 * complaints, a search with a from-date reloads it with fewer, and a tile opens the list of
 * complaints in that state. The drawer hides the Ramzan items from a user whose ramzan flag is 0.
 * ramzanDashboard logs in, asserts the Ramzan item is visible, selects it and waits until the
 * dashboard fragment shows a total.
 */
package com.valletia.pricemagistrate.ramzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;

import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.ramzanbazar.RamzanBazarComplaintListActivity;
import com.valletia.pricemagistrate.model.ComplaintInfo;

import app.inspection.ui.RamzanBazarDashboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RamzanDashboardTest extends AppTestBase {

    /** Clicks after the app's one-second click guard (a static time kept across screens) has passed. */
    private static void click(View view) {
        click(view, Duration.ofSeconds(2));
    }

    /** Logs in, waits for the default (Qeemat) dashboard, then picks the Ramzan bazar item of the drawer. */
    private static Drawerctivity ramzanDashboard(String user, String password) {
        Drawerctivity home = logIn(user, password);
        waitUntil(() -> shown(home) != null);
        Menu menu = home.navigationView.getMenu();
        // The item must be visible for this user; the last test shows it hidden once the flag is
        // 0.
        assertTrue(menu.findItem(R.id.menuRamzanBazarDashboardTehsil).isVisible());
        home.onNavigationItemSelected(menu.findItem(R.id.menuRamzanBazarDashboardTehsil));
        // Waits for both the fragment type and a filled total tile, because tiles are read right
        // after this returns.
        waitUntil(() -> shown(home) instanceof RamzanBazarDashboardFragment && !tile(home, R.id.llTotal).isEmpty());
        return home;
    }

    @Test
    public void dashboardCountsMatchTheSeededComplaints() {
        Drawerctivity home = ramzanDashboard("dc", "dc1234");
        // district 1 holds RB-0001..RB-0004: two resolved (one fined 2000, one warned), two open
        assertEquals("4", tile(home, R.id.llTotal));
        assertEquals("2", tile(home, R.id.llResolved));
        assertEquals("2", tile(home, R.id.llInProgress));
        assertEquals("1", tile(home, R.id.llFine));
        assertEquals("2000", tile(home, R.id.llFineCollection));
        assertEquals("1", tile(home, R.id.llWarning));
        assertEquals("0", tile(home, R.id.llFIR));
    }

    @Test
    public void searchReloadsTheRamzanDashboardForTheDates() {
        Drawerctivity home = ramzanDashboard("dc", "dc1234");
        RamzanBazarDashboardFragment dashboard = (RamzanBazarDashboardFragment) shown(home);
        // as the date picker hands its choice back
        dashboard.onDateSelected("12/01/2026", "fromDate");
        click(dashboard.binding.searchImage);
        // RB-0003 (30 Nov) drops out; the screen stays the Ramzan dashboard
        waitUntil(() -> shown(home) != dashboard && !tile(home, R.id.llTotal).isEmpty());
        assertTrue(shown(home) instanceof RamzanBazarDashboardFragment);
        // Dropping RB-0003, the fined resolved complaint, takes total from 4 to 3, resolved from 2
        // to 1 and fines from 1 to 0.
        assertEquals("3", tile(home, R.id.llTotal));
        assertEquals("1", tile(home, R.id.llResolved));
        assertEquals("0", tile(home, R.id.llFine));
        // the tile's list follows the same dates
        click(home.findViewById(R.id.llTotal));
        // The list opened after the search holds the same 3 complaints, so the chosen dates reach
        // it too.
        RamzanBazarComplaintListActivity total = next(home);
        assertEquals("3", total.textViewCount.getText().toString());
        assertEquals(3, total.complaintList.size());
    }

    @Test
    public void tileOpensTheRamzanComplaintsOfThatState() {
        Drawerctivity home = ramzanDashboard("dc", "dc1234");
        click(home.findViewById(R.id.llResolved));
        RamzanBazarComplaintListActivity resolved = next(home);
        assertEquals("2", resolved.textViewCount.getText().toString());
        // Every row of the resolved list has status 1 and an RB- code, so no other complaint kind
        // is mixed in.
        for (ComplaintInfo info : resolved.complaintList) {
            assertEquals(1, info.getStatusCode());
            assertTrue(info.getCode().startsWith("RB-"));
        }
        assertEquals(2, resolved.listViewComplaintList.getAdapter().getCount());

        click(home.findViewById(R.id.llWarning));
        RamzanBazarComplaintListActivity warned = next(home);
        // The seed has one warned complaint, RB-0004.
        assertEquals(1, warned.complaintList.size());
        assertEquals("RB-0004", warned.complaintList.get(0).getCode());
    }

    @Test
    public void ramzanMenuNeedsTheRamzanFlag() {
        // The flag is set on the store's user row before logging in, so the menu is built from the
        // changed user.
        server.store().first("users", "username", "ac").addProperty("ramzan", 0);
        Drawerctivity home = logIn("ac", "ac1234");
        // Both the tehsil and the personal Ramzan items are hidden.
        assertFalse(home.navigationView.getMenu().findItem(R.id.menuRamzanBazarDashboardTehsil).isVisible());
        assertFalse(home.navigationView.getMenu().findItem(R.id.menuRamzanBazarDashboardPersonal).isVisible());
    }
}
