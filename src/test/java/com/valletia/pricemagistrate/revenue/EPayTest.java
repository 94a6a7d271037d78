/*
 * Drives the e-pay screens reached from the petrol inspection dashboard. Each test logs in and
 * opens the PSID dashboard for pumps or shops. From there it generates a PSID over collected
 * revenues, opens the unpaid and paid lists, and uses the per-row pay-status button. Results are
 * checked both on screen (counts, totals, toasts and dialogs) and in the server's store, where
 * revenue rows gain a psid and PSID rows carry an amount and a status. The local click helper
 * waits past the click guard and then drains the main looper, so views and started activities
 * exist before the next step.
 */
package com.valletia.pricemagistrate.revenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionPPListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionShopListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.epay.PetrolPumpClubPSIDListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.epay.ShopClubPSIDListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.epay.WMEPAYDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.epay.WMPSIDDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** E-pay: PSIDs generated over the collected revenues, the paid/unpaid lists and the pay-status check. */
@RunWith(RobolectricTestRunner.class)
public class EPayTest extends AppTestBase {

    private static void click(View view) {
        // Three seconds clears the app's click guard. Idling the main looper then runs the posted
        // work, so next() and the view lookups that follow see the result.
        click(view, Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The PSID dashboard of pumps (R.id.llPetrolPump) or shops (R.id.llWeightsandMeasures). */
    private static WMPSIDDashboardActivity dashboard(int area) {
        // Each call starts from a fresh log-in and goes home, then e-pay, then the chosen area's
        // PSID dashboard, one started activity at a time.
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        click(home.llViewGeneratePSID);
        WMEPAYDashboardActivity epay = next(home);
        click(epay.findViewById(area));
        return next(epay);
    }

    private static String latestAlert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null until some alert has been shown, so waitUntil can poll this without a null
        // check of its own.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row, whose widgets can then be looked
        // up directly.
        return list.getAdapter().getView(position, null, list);
    }

    private JsonObject revenue(String collection, int id) {
        // Revenue rows are keyed by id as a string, so the int is converted before the lookup.
        return server.store().first(collection, "id", String.valueOf(id));
    }

    @Test
    public void pumpPsidGroupsTheCollectedRevenuesAndTheUnpaidListShowsIt() {
        WMPSIDDashboardActivity dashboard = dashboard(R.id.llPetrolPump);
        click(dashboard.findViewById(R.id.llGeneratePSID));
        RevenueCollectionPPListActivity collected = next(dashboard);
        // the seed's one collected revenue without a PSID
        assertEquals(1, collected.listView.getAdapter().getCount());
        // The total equals the single row's 1500 and is shown as a bare number.
        assertEquals("1500", collected.textViewTotalCash.getText().toString());
        // a search that matches nothing totals nothing
        collected.searchRevenue.setQuery("no such pump", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", collected.textViewTotalCash.getText().toString());
        collected.searchRevenue.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1500", collected.textViewTotalCash.getText().toString());

        click(collected.llGeneratePSID);
        // the reply's dialog, once the reply has come
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The psid written onto revenue 2 is the key for finding the generated PSID row.
        String psid = revenue("pumpRevenues", 2).get("psid").getAsString();
        JsonObject generated = server.store().first("pumpPsids", "psid", psid);
        assertEquals("1500", generated.get("amount").getAsString());
        // A new PSID starts as UnPaid, and its amount is the sum of the revenues it groups, here
        // the single 1500.
        assertEquals("UnPaid", generated.get("status").getAsString());

        click(dashboard.findViewById(R.id.llUnpaid));
        PetrolPumpClubPSIDListActivity unpaid = next(dashboard);
        waitUntil(() -> unpaid.binding.complaintList.getAdapter() != null);
        // The unpaid list holds exactly the new PSID, which is matched through the row built at
        // position 0.
        assertEquals("1", unpaid.binding.textCount.getText().toString());
        assertEquals(psid, ((android.widget.TextView) row(unpaid.binding.complaintList, 0).findViewById(R.id.txtPSID)).getText().toString());
    }

    @Test
    public void shopPsidTakesTheCollectedShopRevenue() {
        WMPSIDDashboardActivity dashboard = dashboard(R.id.llWeightsandMeasures);
        click(dashboard.findViewById(R.id.llGeneratePSID));
        RevenueCollectionShopListActivity collected = next(dashboard);
        assertEquals(1, collected.listView.getAdapter().getCount());
        assertEquals("700", collected.textViewTotalCash.getText().toString());

        click(collected.llGeneratePSID);
        // For shops, completion is detected by revenue 1's psid becoming non-empty rather than by
        // a dialog.
        waitUntil(() -> !revenue("shopRevenues", 1).get("psid").getAsString().isEmpty());
        JsonObject generated = server.store().first("shopPsids", "psid", revenue("shopRevenues", 1).get("psid").getAsString());
        assertEquals("700", generated.get("amount").getAsString());
    }

    @Test
    public void nothingLeftToGroupIsRefused() {
        // Marking every pump revenue as not collected leaves nothing to group.
        for (JsonObject row : server.store().find("pumpRevenues", row -> true)) {
            row.addProperty("isCashCollected", 0);
        }
        WMPSIDDashboardActivity dashboard = dashboard(R.id.llPetrolPump);
        click(dashboard.findViewById(R.id.llGeneratePSID));
        waitUntil(() -> "No data found.".equals(latestAlert()));
        // With nothing to group, the alert replaces the list screen, so no activity is started.
        assertNull(shadowOf(dashboard).peekNextStartedActivity());
        // pumpPsids keeps its single existing row, so no PSID was created.
        assertEquals(1, server.store().find("pumpPsids", row -> true).size());
    }

    @Test
    public void payStatusMarksABankPaidPsidAndItMovesToThePaidList() {
        // An amount with paisas checks that the total is summed as a decimal and shown as 200.50.
        server.store().first("shopPsids", "psid", "82000000000001").addProperty("amount", "200.50");
        WMPSIDDashboardActivity dashboard = dashboard(R.id.llWeightsandMeasures);
        click(dashboard.findViewById(R.id.llUnpaid));
        ShopClubPSIDListActivity unpaid = next(dashboard);
        waitUntil(() -> unpaid.binding.listViewComplaints.getAdapter() != null);
        assertEquals("1", unpaid.binding.textViewCount.getText().toString());
        // an amount with paisas counts in the total
        assertEquals(unpaid.getString(R.string.PKR) + " 200.50", unpaid.binding.textViewTotalCash.getText().toString());

        // The status button queries the server, and a toast containing "paid on" marks the
        // bank-paid reply.
        click(row(unpaid.binding.listViewComplaints, 0).findViewById(R.id.btnStatus));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("paid on"));
        JsonObject psid = server.store().first("shopPsids", "psid", "82000000000001");
        // After that reply the store holds the PSID as Paid, along with the bank deposit date.
        assertEquals("Paid", psid.get("status").getAsString());
        assertEquals("2026-11-25", psid.get("bankDepositedDate").getAsString());

        click(dashboard.findViewById(R.id.llPaid));
        ShopClubPSIDListActivity paid = next(dashboard);
        waitUntil(() -> paid.binding.listViewComplaints.getAdapter() != null);
        // The PSID that was paid now appears in the paid list's count.
        assertEquals("1", paid.binding.textViewCount.getText().toString());
    }

    @Test
    public void payStatusOfAnUnbankedPsidLeavesItUnpaid() {
        // A PSID that was just generated has no bank payment, so its status check must say so and
        // leave it UnPaid.
        WMPSIDDashboardActivity dashboard = dashboard(R.id.llPetrolPump);
        click(dashboard.findViewById(R.id.llGeneratePSID));
        RevenueCollectionPPListActivity collected = next(dashboard);
        click(collected.llGeneratePSID);
        waitUntil(() -> !revenue("pumpRevenues", 2).get("psid").getAsString().isEmpty());
        String number = revenue("pumpRevenues", 2).get("psid").getAsString();

        click(dashboard.findViewById(R.id.llUnpaid));
        PetrolPumpClubPSIDListActivity unpaid = next(dashboard);
        waitUntil(() -> unpaid.binding.complaintList.getAdapter() != null);
        click(row(unpaid.binding.complaintList, 0).findViewById(R.id.btnStatus));
        // The exact toast text includes the generated number, which ties the reply to this PSID.
        waitUntil(() -> ("PSID " + number + " is not paid yet").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("UnPaid", server.store().first("pumpPsids", "psid", number).get("status").getAsString());
    }
}
