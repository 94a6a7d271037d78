/*
 * Follows the club PSID flow from the magistrate's inspection dashboard. openPsidDashboard logs
 * in, opens the dashboard and taps the club PSID tile, and openList opens the unpaid or paid list
 * from there. One test generates a PSID covering every unpaid fine that has none. One checks the
 * refusal when no such fine remains, and one checks the pay status request on the unpaid list.
 * Results are confirmed on screen and in the fake server's clubPsids and inspections collections,
 * which start with two PSIDs.
 */
package com.valletia.pricemagistrate.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.inspection.ClubPSIDListActivity;
import com.valletia.pricemagistrate.activities.inspection.InspectionsListActivity;
import com.valletia.pricemagistrate.activities.inspection.PSIDDashboardActivity;
import com.valletia.pricemagistrate.model.psidinspection.PsidInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.inspection.ui.InspectionDashboardFragment;

@RunWith(RobolectricTestRunner.class)
public class ClubPsidTest extends AppTestBase {

    private PSIDDashboardActivity openPsidDashboard() {
        Drawerctivity home = logIn("magistrate", "pass1234");
        InspectionDashboardFragment fragment = InspectionDashboardTest.openDashboard(home);
        InspectionDashboardTest.tap(fragment.getView().findViewById(R.id.llCreateClubPSID));
        return next(home);
    }

    /**
     * tile is the view id of the list's dashboard tile. The list is ready once psidAdapter has
     * been set.
     */
    private static ClubPSIDListActivity openList(PSIDDashboardActivity dashboard, int tile) {
        InspectionDashboardTest.tap(dashboard.findViewById(tile));
        ClubPSIDListActivity list = next(dashboard);
        waitUntil(() -> list.psidAdapter != null);
        return list;
    }

    /**
     * Reads PSID numbers in list order from psidList rather than from the views, so the rows need
     * no layout.
     */
    private static List<String> numbers(ClubPSIDListActivity list) {
        List<String> numbers = new ArrayList<>();
        for (PsidInfo info : list.psidList) {
            numbers.add(info.getPsid());
        }
        return numbers;
    }

    @Test
    public void generatingClubsTheUnpaidFinesIntoAnUnpaidPsid() {
        PSIDDashboardActivity dashboard = openPsidDashboard();
        InspectionDashboardTest.tap(dashboard.findViewById(R.id.llGeneratePSID));
        InspectionsListActivity fines = next(dashboard);
        // the unpaid fines without a PSID: inspections 1 (2000) and 2 (3000)
        assertEquals(2, fines.inspections.size());
        assertEquals(View.VISIBLE, fines.llHeadingTotalCashPSID.getVisibility());
        // The heading total is the sum of the listed fines: 2000 plus 3000.
        assertEquals("5000", fines.textViewTotalCash.getText().toString());

        InspectionDashboardTest.tap(fines.llGeneratePSID);
        // The store holding a third PSID and the confirmation AlertDialog being shown together
        // mark the end of the generate request.
        waitUntil(() -> server.store().list("clubPsids").size() == 3 && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // Index 2 is the new PSID after the two seeded ones, and both fines now carry its number.
        JsonObject psid = server.store().list("clubPsids").get(2).getAsJsonObject();
        assertEquals("5000", psid.get("amount").getAsString());
        assertEquals(psid.get("psid").getAsString(), server.store().first("inspections", "id", "1").get("psid").getAsString());
        assertEquals(psid.get("psid").getAsString(), server.store().first("inspections", "id", "2").get("psid").getAsString());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // OK on the confirmation closes the fines list.
        assertTrue(fines.isFinishing());

        ClubPSIDListActivity unpaid = openList(dashboard, R.id.llUnpaid);
        assertEquals(List.of("90000000000002", psid.get("psid").getAsString()), numbers(unpaid));
        // The header total is the sum of the unpaid amounts: the new PSID's 5000 plus 1500 from
        // the seeded unpaid one gives 6500.
        assertEquals(unpaid.getString(R.string.PKR) + " 6500", unpaid.binding.headerText.getText().toString());
    }

    @Test
    public void nothingLeftToClubIsRefused() {
        // One fine gets a PSID and the other is marked paid, so no fine is left that is both
        // unpaid and without a PSID.
        server.store().first("inspections", "id", "1").addProperty("psid", "90000000000002");
        server.store().first("inspections", "id", "2").addProperty("status", "Paid");
        PSIDDashboardActivity dashboard = openPsidDashboard();
        InspectionDashboardTest.tap(dashboard.findViewById(R.id.llGeneratePSID));
        waitUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null && "No data found.".equals(
                String.valueOf(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // No fines list is started and no PSID is added, so the store still holds only its two
        // seeded ones.
        assertEquals(null, shadowOf(dashboard).getNextStartedActivity());
        assertEquals(2, server.store().list("clubPsids").size());
    }

    @Test
    public void payStatusMarksABankPaidPsidPaidAndKeepsAnUnpaidOne() {
        // An unpaid PSID for magistrate 4 with no bank payment, added before the list loads so
        // that it is listed.
        JsonObject fresh = new JsonObject();
        fresh.addProperty("psid", "90000000000099");
        fresh.addProperty("amount", "700");
        fresh.addProperty("psidGenerationDate", "2026-12-10");
        fresh.addProperty("status", "UnPaid");
        fresh.addProperty("magistrateID", 4);
        server.store().add("clubPsids", fresh);
        PSIDDashboardActivity dashboard = openPsidDashboard();
        ClubPSIDListActivity unpaid = openList(dashboard, R.id.llUnpaid);
        assertEquals(List.of("90000000000002", "90000000000099"), numbers(unpaid));

        // not in the bank: stays unpaid
        unpaid.onPayClick("90000000000099");
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("UnPaid", fresh.get("status").getAsString());

        // paid at the bank: the PSID and its fine are marked paid and the list reloads without it
        ListView rows = unpaid.binding.resultsList;
        // getView builds the first row straight from the adapter, which gives its status button
        // without laying out the ListView. That row is the seeded unpaid PSID.
        View row = rows.getAdapter().getView(0, null, rows);
        List<PsidInfo> before = unpaid.psidList;
        InspectionDashboardTest.tap(row.findViewById(R.id.btnStatus));
        // The reload replaces psidList with a new list, so a change of reference marks it done.
        waitUntil(() -> unpaid.psidList != before);
        assertEquals(List.of("90000000000099"), numbers(unpaid));
        assertEquals("Paid", server.store().first("clubPsids", "psid", "90000000000002").get("status").getAsString());
        // Inspection 6 is the fine under that PSID and is marked paid with it.
        assertEquals("Paid", server.store().first("inspections", "id", "6").get("status").getAsString());

        ClubPSIDListActivity paid = openList(dashboard, R.id.llPaid);
        // The paid list now holds the earlier paid PSID and the one just paid.
        assertEquals(List.of("90000000000001", "90000000000002"), numbers(paid));
    }
}
