/*
 * Tests the district officer's handling of Ramzan bazar complaints, from the dashboard tiles to
 * the complaint list and from a list row to its detail screen. The action taken there is checked
 * in the server's store. dashboard() logs in and switches the drawer to the Ramzan dashboard,
 * waiting until its total tile has text. openComplaint captures the intent a row tap starts, and
 * the test builds that detail activity with start, so the detail's result must be handed back to
 * the list by hand with receiveResult. complaint(code) reads store rows, both to add fields before
 * loading and to check what an action wrote.
 */
package com.valletia.pricemagistrate.ramzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.ramzanbazar.RBComplaintDetailActivity;
import com.valletia.pricemagistrate.activities.ramzanbazar.RBComplaintDetailResolvedActivity;
import com.valletia.pricemagistrate.activities.ramzanbazar.RamzanBazarComplaintListActivity;

import app.inspection.ui.RamzanBazarDashboardFragment;
import state.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RamzanComplaintsTest extends AppTestBase {

    /** Clicks after the app's one-second click guard (a static time kept across screens) has passed. */
    private static void click(View view) {
        click(view, Duration.ofSeconds(2));
    }

    /** The district officer's Ramzan bazar dashboard, picked from the drawer. */
    private static Drawerctivity dashboard() {
        Drawerctivity home = logIn("dc", "dc1234");
        waitUntil(() -> shown(home) != null);
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.menuRamzanBazarDashboardTehsil));
        // Waits for both the fragment type and a filled total tile, so the tiles hold counts
        // before a test clicks them.
        waitUntil(() -> shown(home) instanceof RamzanBazarDashboardFragment && !tile(home, R.id.llTotal).isEmpty());
        return home;
    }

    private static RamzanBazarComplaintListActivity openTile(Drawerctivity home, int tile) {
        click(home.findViewById(tile));
        return next(home);
    }

    /** Taps the row with the given code; returns the intent of the detail screen it starts. */
    private static Intent openComplaint(RamzanBazarComplaintListActivity list, String code) {
        // drop the starts already recorded (the list screen's own start is among them)
        while (shadowOf(list).getNextStartedActivityForResult() != null) {
        }
        // Each row whose code matches is tapped, found by scanning the list's loaded complaints
        // rather than its views.
        for (int i = 0; i < list.complaintList.size(); i++) {
            if (list.complaintList.get(i).getCode().equals(code)) {
                // Zeroing lastClickTime and moving the clock two seconds clears the click guard,
                // so performItemClick is not ignored.
                AppState.lastClickTime = 0;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                list.listViewComplaintList.performItemClick(null, i, i);
            }
        }
        // The start is not recorded at once, so this waits for it and then takes its intent.
        waitUntil(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        return shadowOf(list).getNextStartedActivityForResult().intent;
    }

    private JsonObject complaint(String code) {
        return server.store().first("ramzanComplaints", "code", code);
    }

    @Test
    public void actionOnAnOpenComplaintResolvesIt() {
        Drawerctivity home = dashboard();
        RamzanBazarComplaintListActivity pending = openTile(home, R.id.llInProgress);
        Intent detailIntent = openComplaint(pending, "RB-0001");
        // An open complaint starts the editable detail screen, RBComplaintDetailActivity.
        assertEquals(RBComplaintDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        RBComplaintDetailActivity detail = start(RBComplaintDetailActivity.class, detailIntent);
        assertEquals("RB-0001", detail.textViewComplaintCode.getText().toString());
        assertEquals("Akbari Mandi", detail.textViewRB.getText().toString());
        assertEquals("Sugar (1 kg)", detail.textViewChekBox2Item.getText().toString());

        detail.edtRemarks.setText("Stall holder warned to sell at the bazar rate");
        // Remarks are already filled and a warning is ticked, which is what submit needs for this
        // complaint.
        click(detail.ChkBoxWarning);
        click(detail.btnSubmit);
        waitUntil(detail::isFinishing);

        JsonObject row = complaint("RB-0001");
        // statuscode 1 is the resolved state, the same value the resolved tile's list shows for
        // each row.
        assertEquals(1, row.get("statuscode").getAsInt());
        assertEquals(1, row.get("warning").getAsInt());
        assertEquals("Stall holder warned to sell at the bazar rate", row.get("remarks").getAsString());

        // the list drops the complaint acted on
        shadowOf(pending).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("1", pending.textViewCount.getText().toString());

        // the Ramzan dashboard counts move on refresh
        click(home.findViewById(R.id.btnRefresh));
        // The seed had 2 resolved, 2 in progress and 1 warning; acting on RB-0001 with a warning
        // gives 3, 1 and 2.
        waitUntil(() -> tile(home, R.id.llResolved).equals("3"));
        assertTrue(shown(home) instanceof RamzanBazarDashboardFragment);
        assertEquals("1", tile(home, R.id.llInProgress));
        assertEquals("2", tile(home, R.id.llWarning));
    }

    @Test
    public void resolvedComplaintOpensReadOnlyWithItsActionImagesAndLocation() {
        // The image names are added to the store row before anything loads it, so the detail built
        // from it carries them.
        complaint("RB-0003").addProperty("image", "rb3.jpg");
        complaint("RB-0003").addProperty("challanimage", "rb3_challan.jpg");
        Drawerctivity home = dashboard();
        RamzanBazarComplaintListActivity resolved = openTile(home, R.id.llResolved);
        Intent intent = openComplaint(resolved, "RB-0003");
        assertEquals(RBComplaintDetailResolvedActivity.class.getName(), intent.getComponent().getClassName());
        RBComplaintDetailResolvedActivity readOnly = start(RBComplaintDetailResolvedActivity.class, intent);
        assertEquals("RB-0003", readOnly.textViewComplaintCode.getText().toString());
        assertEquals("Stall holder fined", readOnly.textViewRemarks.getText().toString());
        assertEquals("2000", readOnly.txtFine.getText().toString());
        // RB-0003 was fined, so the warning and FIR rows are hidden while the fine of 2000 is
        // shown.
        assertEquals(View.GONE, readOnly.llWarning.getVisibility());
        assertEquals(View.GONE, readOnly.llFIR.getVisibility());
        assertEquals(View.VISIBLE, readOnly.LLLocation.getVisibility());
        assertEquals("Flour (20 kg bag)", readOnly.textViewChekBox2Item.getText().toString());
        assertEquals(View.GONE, readOnly.textViewChekBox1.getVisibility());
        // the images come as full addresses on the server
        assertEquals(server.url() + "images/rb3.jpg", readOnly.complaintInfo.getComplainerImageUrl());
        assertEquals(View.VISIBLE, readOnly.tvcomplainer_image.getVisibility());
        assertEquals(View.VISIBLE, readOnly.imageViewChallan.getVisibility());
        assertEquals(View.VISIBLE, readOnly.tvchallan_image.getVisibility());
    }

    @Test
    public void actionMissingWhatTheCodeRequiresIsRefused() {
        Drawerctivity home = dashboard();
        RamzanBazarComplaintListActivity pending = openTile(home, R.id.llInProgress);
        RBComplaintDetailActivity detail = start(RBComplaintDetailActivity.class, openComplaint(pending, "RB-0002"));

        // no remarks
        click(detail.ChkBoxWarning);
        click(detail.btnSubmit);
        assertEquals(detail.getString(R.string.please_enter_remarks), ShadowToast.getTextOfLatestToast());

        // an arrest without the number arrested
        detail.edtRemarks.setText("Items missing at the bazar");
        click(detail.ChkBoxArrest);
        // Ticking arrest clears the warning box, so the earlier warning does not count for this
        // submit.
        assertTrue(!detail.ChkBoxWarning.isChecked());
        click(detail.btnSubmit);
        assertEquals(detail.getString(R.string.please_enter_arrest), ShadowToast.getTextOfLatestToast());

        // shop sealed without the premises image
        click(detail.ChkBoxArrest);
        // Arrest is unticked again before shop sealed is ticked, so this refusal is about the
        // premises image and not the arrest number.
        click(detail.ChkBoxShopSealed);
        click(detail.btnSubmit);
        assertEquals(detail.getString(R.string.please_enter_fine_premises_image), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!detail.isFinishing());
        // Nothing was written: status stays 0 and the row has no remarks field at all.
        assertEquals(0, complaint("RB-0002").get("statuscode").getAsInt());
        assertNull(complaint("RB-0002").get("remarks"));
    }
}
