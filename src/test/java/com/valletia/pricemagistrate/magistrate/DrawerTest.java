/*
 * Robolectric tests of the drawer home screen. They cover the menu items and default dashboard
 * each role gets, the tehsil dashboard counts, the date-range search, and a district user
 * narrowing by tehsil. dashboard reads the fragment in the qfContent container. tile reads a
 * tile's number. home logs in and waits until the total tile shows a number, so every test starts
 * on a loaded dashboard. A search replaces the fragment, so tests wait for a different instance
 * and fetch the new one through dashboard instead of keeping the old reference.
 */
package com.valletia.pricemagistrate.magistrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintListActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.inspection.ui.QeematDashboardFragment;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestBase {

    private static void click(View view) {
        click(view, Duration.ofSeconds(2));
    }

    /**
     * Returns null unless the container holds a QeematDashboardFragment that already has its view.
     * Polls made while the fragment is being swapped therefore see null instead of a fragment with
     * no layout.
     */
    private static QeematDashboardFragment dashboard(Drawerctivity home) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.qfContent);
        return fragment instanceof QeematDashboardFragment && fragment.getView() != null
                ? (QeematDashboardFragment) fragment : null;
    }

    /**
     * Returns "" when no dashboard is showing, so waitUntil conditions on tile text just fail and
     * retry. Each tile is a ViewGroup whose child at index 1 is the TextView holding the count.
     */
    private static String tile(Drawerctivity home, int id) {
        QeematDashboardFragment fragment = dashboard(home);
        if (fragment == null) {
            return "";
        }
        return ((TextView) ((ViewGroup) fragment.getView().findViewById(id)).getChildAt(1)).getText().toString();
    }

    private static Drawerctivity home(String user, String password) {
        Drawerctivity home = logIn(user, password);
        waitUntil(() -> !tile(home, R.id.llTotal).isEmpty());
        return home;
    }

    private static String title(Drawerctivity home) {
        return ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static boolean shown(Drawerctivity home, int item) {
        return home.navigationView.getMenu().findItem(item).isVisible();
    }

    @Test
    public void menuAndDefaultDashboardFollowTheRole() {
        Drawerctivity magistrate = home("magistrate", "pass1234");
        assertTrue(shown(magistrate, R.id.PersonalDashboard));
        assertFalse(shown(magistrate, R.id.TehsilDashboard));
        assertFalse(shown(magistrate, R.id.menuRamzanBazarDashboardPersonal));
        assertEquals(magistrate.getString(R.string.menuQeematDashboardPersonal), title(magistrate));
        // The magistrate's personal total is 5, and the tehsil spinner stays hidden for this role.
        assertEquals("5", tile(magistrate, R.id.llTotal));
        assertEquals(View.GONE, dashboard(magistrate).binding.spinnerTehsil.getVisibility());

        // a tehsil user with the Ramzan flag sees both dashboards and the Ramzan items
        Drawerctivity tehsil = home("ac", "ac1234");
        assertTrue(shown(tehsil, R.id.PersonalDashboard));
        assertTrue(shown(tehsil, R.id.TehsilDashboard));
        assertTrue(shown(tehsil, R.id.menuRamzanBazarDashboardPersonal));
        assertTrue(shown(tehsil, R.id.menuRamzanBazarDashboardTehsil));
        assertEquals(tehsil.getString(R.string.menuQeematDashboardPersonal), title(tehsil));

        // the admin starts on the tehsil dashboard, which covers every district
        Drawerctivity admin = home("admin", "admin123");
        assertFalse(shown(admin, R.id.PersonalDashboard));
        assertTrue(shown(admin, R.id.TehsilDashboard));
        assertFalse(shown(admin, R.id.menuRamzanBazarDashboardTehsil));
        assertEquals(admin.getString(R.string.menuQeematDashboardTehsil), title(admin));
        // The admin's tehsil dashboard totals 8, which covers every district. The tehsil label is
        // hidden.
        assertEquals("8", tile(admin, R.id.llTotal));
        assertEquals(View.GONE, admin.findViewById(R.id.txtTehsil).getVisibility());
    }

    @Test
    public void tehsilDashboardFromTheDrawerCountsTheUsersArea() {
        Drawerctivity tehsil = home("ac", "ac1234");
        // performIdentifierAction runs the drawer item's handler directly. The wait checks both
        // the title and the total of 6, because the title can change before the counts arrive.
        tehsil.navigationView.getMenu().performIdentifierAction(R.id.menuQeematDashboardTehsil, 0);
        waitUntil(() -> title(tehsil).equals(tehsil.getString(R.string.menuQeematDashboardTehsil))
                && tile(tehsil, R.id.llTotal).equals("6"));
        assertEquals("3", tile(tehsil, R.id.llInProgress));
    }

    @Test
    public void dateRangeNarrowsTheCountsAndTheLists() {
        Drawerctivity home = home("magistrate", "pass1234");
        QeematDashboardFragment fragment = dashboard(home);
        // The date callback is driven directly, with a tag naming the field it fills. Dates use
        // month/day/year, and the range counts 3, of which 1 is resolved and 2 are in progress.
        fragment.onDateSelected("12/01/2026", "fromDate");
        fragment.onDateSelected("12/31/2026", "toDate");
        click(fragment.getView().findViewById(R.id.imgeSearch));
        waitUntil(() -> dashboard(home) != fragment && tile(home, R.id.llTotal).equals("3"));
        assertEquals("1", tile(home, R.id.llResolved));
        assertEquals("2", tile(home, R.id.llInProgress));
        // the new dashboard keeps the chosen range
        assertEquals("12/01/2026", dashboard(home).binding.editToDate.getText().toString());

        // The total tile opens a list holding the same 3 complaints that the tile counted.
        click(dashboard(home).getView().findViewById(R.id.llTotal));
        ComplaintListActivity list = next(home);
        assertEquals(3, list.complaints.size());

        // refresh drops the range
        click(home.findViewById(R.id.btnRefresh));
        waitUntil(() -> tile(home, R.id.llTotal).equals("5"));
    }

    @Test
    public void districtUserNarrowsTheTehsilDashboardToOneTehsil() {
        Drawerctivity home = home("dc", "dc1234");
        home.navigationView.getMenu().performIdentifierAction(R.id.menuQeematDashboardTehsil, 0);
        // The district user's tehsil dashboard totals 7 and shows the tehsil spinner.
        waitUntil(() -> tile(home, R.id.llTotal).equals("7"));
        QeematDashboardFragment fragment = dashboard(home);
        assertEquals(View.VISIBLE, fragment.binding.spinnerTehsil.getVisibility());
        // The loop selects every entry whose name matches and does not stop early, so the last
        // match is the one left selected.
        for (int i = 0; i < fragment.binding.spinnerTehsil.getCount(); i++) {
            if ("Lahore Cantt".equals(((NameIdInfo) fragment.binding.spinnerTehsil.getItemAtPosition(i)).getName())) {
                fragment.binding.spinnerTehsil.setSelection(i);
            }
        }
        click(fragment.getView().findViewById(R.id.imgeSearch));
        waitUntil(() -> dashboard(home) != fragment && tile(home, R.id.llTotal).equals("1"));
        assertEquals("1", tile(home, R.id.llFIR));
        assertEquals("1", tile(home, R.id.llArrest));
        // The replacement fragment keeps the chosen tehsil selected, and its FIR tile opens the
        // single complaint QC-0007.
        assertEquals("Lahore Cantt", ((NameIdInfo) dashboard(home).binding.spinnerTehsil.getSelectedItem()).getName());

        click(dashboard(home).getView().findViewById(R.id.llFIR));
        ComplaintListActivity list = next(home);
        assertEquals(1, list.complaints.size());
        assertEquals("QC-0007", list.complaints.get(0).getCode());
    }
}
