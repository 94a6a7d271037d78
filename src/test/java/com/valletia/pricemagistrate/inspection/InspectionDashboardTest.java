/*
 * Checks the magistrate's personal inspection dashboard, reached through the drawer of the home
 * screen. openDashboard and tap are shared with the club PSID tests. count reads a tile's number,
 * and mine filters the store's inspections to magistrate 4, so most expected counts are derived
 * from the seed rather than fixed. The tests cover the tile counts, the date search that swaps in
 * a new dashboard, and the survey switch whose state is kept on the server and in preferences.
 */
package com.valletia.pricemagistrate.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.helpers.PrefsHelper;
import app.inspection.ui.InspectionDashboardFragment;

@RunWith(RobolectricTestRunner.class)
public class InspectionDashboardTest extends AppTestBase {

    /** Opens the personal inspection dashboard from the drawer menu of the magistrate's home. */
    static InspectionDashboardFragment openDashboard(Drawerctivity home) {
        // Selecting the menu item shows the fragment asynchronously. The wait lasts until it is
        // the shown fragment and its view exists.
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.menuInspectionDashboardPersonal));
        waitUntil(() -> shown(home) instanceof InspectionDashboardFragment
                && shown(home).getView() != null);
        return (InspectionDashboardFragment) shown(home);
    }

    /** A tap, past the app's shared one-second click guard (its stamp outlives a test, the clock does not). */
    static void tap(View view) {
        // Zeroing the stamp and moving the clock two seconds forward both make the guard see more
        // than a second since the last click.
        state.AppState.lastClickTime = 0;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
    }

    private static String count(Fragment fragment, int tile) {
        ViewGroup group = fragment.getView().findViewById(tile);
        // A tile's second child is its count text.
        return ((TextView) group.getChildAt(1)).getText().toString();
    }

    private List<JsonObject> mine(java.util.function.Predicate<JsonObject> test) {
        // Only rows of magistrate 4, the logged-in magistrate, are counted.
        return server.store().find("inspections", row -> row.get("magistrateID").getAsInt() == 4 && test.test(row));
    }

    private static int num(JsonObject row, String field) {
        // Fields are read as strings and parsed as doubles, so 1 and 1.0 both compare as 1. The
        // cast to int drops any fraction.
        return (int) Double.parseDouble(row.get(field).getAsString());
    }

    @Test
    public void dashboardCountsMatchTheStore() {
        Drawerctivity home = logIn("magistrate", "pass1234");
        InspectionDashboardFragment fragment = openDashboard(home);

        assertEquals("" + mine(row -> true).size(), count(fragment, R.id.llTotal));
        assertEquals("" + mine(row -> num(row, "overCharging") == 1).size(), count(fragment, R.id.llOverCharging));
        assertEquals("" + mine(row -> num(row, "hoarding") == 1).size(), count(fragment, R.id.llHoarding));
        assertEquals("" + mine(row -> num(row, "noOffence") == 1).size(), count(fragment, R.id.llNoOffence));
        assertEquals("" + mine(row -> num(row, "fir") == 1).size(), count(fragment, R.id.llFIR));
        // Fine collection is the sum of fineImposed over the fined rows; for example, fines of
        // 2000 and 3000 show 5000.
        List<JsonObject> fined = mine(row -> num(row, "fine") == 1);
        int collected = 0;
        for (JsonObject row : fined) {
            collected += num(row, "fineImposed");
        }
        assertEquals("" + collected, count(fragment, R.id.llFineCollection));
        // fines neither paid nor under a PSID yet
        assertEquals("" + mine(row -> num(row, "fine") == 1 && !"Paid".equals(row.get("status").getAsString())
                && row.get("psid").getAsString().isEmpty()).size(), count(fragment, R.id.llCreateClubPSID));
    }

    @Test
    public void searchByDatesCountsOnlyTheRange() {
        Drawerctivity home = logIn("magistrate", "pass1234");
        InspectionDashboardFragment fragment = openDashboard(home);
        // The date callbacks are invoked directly with the fields' tags, as the picker would.
        fragment.onDateSelected("12/03/2026", "fromDate");
        fragment.onDateSelected("12/05/2026", "toDate");
        tap(fragment.getView().findViewById(R.id.imgeSearch));
        // The search shows a new dashboard fragment, so the wait is for a different instance with
        // its view created.
        waitUntil(() -> shown(home) != fragment
                && shown(home).getView() != null);
        Fragment dated = shown(home);
        // the magistrate's inspections of 3 to 5 December: 2 and 5
        assertEquals("2", count(dated, R.id.llTotal));
        assertEquals("1", count(dated, R.id.llHoarding));
        assertEquals("0", count(dated, R.id.llOverCharging));
        // The new dashboard keeps the chosen from date in its field.
        assertEquals("12/03/2026", ((TextView) dated.getView().findViewById(R.id.etfromDate)).getText().toString());
    }

    @Test
    public void surveyToggleIsStoredAndReadsBackAsOnTodayOnly() throws Exception {
        Drawerctivity home = logIn("magistrate", "pass1234");
        InspectionDashboardFragment fragment = openDashboard(home);
        Switch survey = fragment.getView().findViewById(R.id.switchInspection);
        assertFalse(survey.isChecked());

        tap(survey);
        // Both the stored toggle row and the Status preference must reach 1 before the switch
        // state is read back.
        waitUntil(() -> !server.store().list("surveyToggles").isEmpty()
                && PrefsHelper.getInt(home, home.getString(R.string.Status)) == 1);
        JsonObject stored = server.store().list("surveyToggles").get(0).getAsJsonObject();
        assertEquals(1, stored.get("status").getAsInt());
        // The toggle row carries the logged-in user's id, 4.
        assertEquals(4, stored.get("userID").getAsInt());

        // back on the dashboard today: on
        fragment.onResume();
        assertTrue(survey.isChecked());

        // switched off: the same row is updated
        tap(survey);
        waitUntil(() -> stored.get("status").getAsInt() == 0 && PrefsHelper.getInt(home, home.getString(R.string.Status)) == 0);
        // Switching off updated the same row rather than adding one, so the collection still has
        // one entry.
        assertEquals(1, server.store().list("surveyToggles").size());
        fragment.onResume();
        assertFalse(survey.isChecked());

        // on again, but the toggle was made yesterday: off
        tap(survey);
        waitUntil(() -> stored.get("status").getAsInt() == 1 && PrefsHelper.getInt(home, home.getString(R.string.Status)) == 1);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // CreationDateTime is rewritten to a day earlier, in the app's own date pattern, so
        // onResume sees the stored on state as not made today.
        PrefsHelper.putString(home, home.getString(R.string.CreationDateTime),
                new SimpleDateFormat(home.getString(R.string.yyyy_MM_dd_HH_mm), Locale.US).format(yesterday.getTime()));
        fragment.onResume();
        assertFalse(survey.isChecked());
    }
}
