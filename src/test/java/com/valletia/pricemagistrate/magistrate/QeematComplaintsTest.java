/*
 * Robolectric tests of the price complaint flow: dashboard tile, complaint list, then the action
 * screen or the read-only screen. Clicks go through a two-second variant. home waits until the
 * total tile is filled. openTile returns the list that a tile opens. openComplaint returns the
 * detail intent, which start turns into a running activity. Tests read the server's store rows to
 * check what a submit saved or refused, and they feed results back to the list by hand.
 */
package com.valletia.pricemagistrate.magistrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintDetailActivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintDetailResolvedActivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintListActivity;
import com.valletia.pricemagistrate.model.ComplaintInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QeematComplaintsTest extends AppTestBase {

    /** Clicks after the app's one-second click guard has passed. */
    private static void click(View view) {
        click(view, Duration.ofSeconds(2));
    }

    /**
     * The total tile may not be inflated yet, so the wait checks that it exists before reading its
     * text.
     */
    private static Drawerctivity home() {
        Drawerctivity home = logIn("magistrate", "pass1234");
        waitUntil(() -> home.findViewById(R.id.llTotal) != null && !tile(home, R.id.llTotal).isEmpty());
        return home;
    }

    /** Clicks a dashboard tile and returns the complaint list it opens. */
    private static ComplaintListActivity openTile(Drawerctivity home, int tile) {
        click(home.findViewById(tile));
        return next(home);
    }

    /** Taps the list row with the given code; returns the intent of the detail screen it starts. */
    private static Intent openComplaint(ComplaintListActivity list, String code) {
        // Before each matching click, two seconds are idled on the main looper. The intent
        // returned is consumed from the list's record of started activities.
        ListView rows = list.listViewComplaintList;
        for (int i = 0; i < list.complaints.size(); i++) {
            if (list.complaints.get(i).getCode().equals(code)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                rows.performItemClick(null, i, i);
            }
        }
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Returns the live store row, so tests can both read saved fields and edit a row before the
     * app loads it.
     */
    private JsonObject complaint(String code) {
        return server.store().first("complaints", "code", code);
    }

    @Test
    public void tileOpensTheListOfThatState() {
        Drawerctivity home = home();
        // The resolved tile lists 3 complaints, all with status code 1. In progress has 2, and
        // warning has only QC-0004.
        ComplaintListActivity resolved = openTile(home, R.id.llResolved);
        assertEquals("3", resolved.textViewCount.getText().toString());
        for (ComplaintInfo info : resolved.complaints) {
            assertEquals(1, info.getStatusCode());
        }
        assertEquals(3, resolved.listViewComplaintList.getAdapter().getCount());

        ComplaintListActivity pending = openTile(home, R.id.llInProgress);
        assertEquals("2", pending.textViewCount.getText().toString());
        ComplaintListActivity warning = openTile(home, R.id.llWarning);
        assertEquals(1, warning.complaints.size());
        assertEquals("QC-0004", warning.complaints.get(0).getCode());
    }

    @Test
    public void actionResolvesTheComplaintWhichThenOpensReadOnly() {
        Drawerctivity home = home();
        ComplaintListActivity pending = openTile(home, R.id.llInProgress);
        Intent detailIntent = openComplaint(pending, "QC-0002");
        assertEquals(ComplaintDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The activity is built from the captured intent, because the list only records the start.
        ComplaintDetailActivity detail = start(ComplaintDetailActivity.class, detailIntent);
        assertEquals("QC-0002", detail.textViewComplaintCode.getText().toString());

        detail.edtRemarks.setText("Shopkeeper warned to display the rate list");
        // Remarks and the warning box together are enough for submit, which saves the action and
        // finishes the screen.
        click(detail.ChkBoxWarning);
        click(detail.btnSubmit);
        waitUntil(detail::isFinishing);

        JsonObject row = complaint("QC-0002");
        // The store row now has status code 1, the warning flag set, and the typed remarks.
        assertEquals(1, row.get("statuscode").getAsInt());
        assertEquals(1, row.get("warning").getAsInt());
        assertEquals("Shopkeeper warned to display the rate list", row.get("remarks").getAsString());

        // the list drops the acted-on complaint
        shadowOf(pending).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("1", pending.textViewCount.getText().toString());

        // the dashboard counts move
        click(home.findViewById(R.id.btnRefresh));
        waitUntil(() -> tile(home, R.id.llResolved).equals("4"));
        assertEquals("1", tile(home, R.id.llInProgress));
        assertEquals("2", tile(home, R.id.llWarning));

        // it now opens read-only
        ComplaintListActivity resolved = openTile(home, R.id.llResolved);
        Intent again = openComplaint(resolved, "QC-0002");
        // A resolved complaint opens the read-only screen. It shows the remarks and the warning
        // block but not the fine block.
        assertEquals(ComplaintDetailResolvedActivity.class.getName(), again.getComponent().getClassName());
        ComplaintDetailResolvedActivity readOnly = start(ComplaintDetailResolvedActivity.class, again);
        assertEquals("Shopkeeper warned to display the rate list", readOnly.textViewRemarks.getText().toString());
        assertEquals(View.VISIBLE, readOnly.llWarning.getVisibility());
        assertEquals(View.GONE, readOnly.llFine.getVisibility());
    }

    @Test
    public void galleryPhotoWithoutAFilePathIsAttachedFromItsUri() throws Exception {
        ComplaintListActivity pending = openTile(home(), R.id.llInProgress);
        ComplaintDetailActivity detail = start(ComplaintDetailActivity.class, openComplaint(pending, "QC-0002"));
        click(detail.btnImageReceipt);
        // The receipt button opens a context menu, and item id 2 starts the gallery pick for a
        // result.
        detail.onContextItemSelected(new RoboMenuItem(2));
        Intent gallery = shadowOf(detail).getNextStartedActivityForResult().intent;
        // the gallery's provider knows no file path for the picked photo
        Uri photo = Uri.parse("content://media/external/images/media/41");
        mediaStore(detail, null);
        // The content resolver gets the JPEG's bytes registered for the photo URI, so the
        // attachment has to be read from the stream.
        shadowOf(detail.getContentResolver()).registerInputStream(photo, new FileInputStream(jpeg(detail, "41.jpg").getPath()));
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        // The encoded receipt is longer than 100 characters only if the image was actually read
        // in.
        assertTrue(detail.receiptImageData.length() > 100);
    }

    @Test
    public void resolvedComplaintWithNoBoxTickedShowsNoBox() {
        // Clearing chkbox4 on QC-0005 leaves no box ticked, so every box row and every item row
        // must be GONE.
        complaint("QC-0005").addProperty("chkbox4", 0);
        ComplaintListActivity resolved = openTile(home(), R.id.llResolved);
        ComplaintDetailResolvedActivity readOnly = start(ComplaintDetailResolvedActivity.class, openComplaint(resolved, "QC-0005"));
        for (View box : new View[] {readOnly.textViewChekBox4, readOnly.textViewChekBox5, readOnly.textViewChekBox5Items,
                readOnly.textViewChekBox2Item, readOnly.textViewChekBox3Items}) {
            assertEquals(View.GONE, box.getVisibility());
        }
    }

    @Test
    public void actionMissingWhatTheCodeRequiresIsRefused() {
        Drawerctivity home = home();
        ComplaintListActivity pending = openTile(home, R.id.llInProgress);
        ComplaintDetailActivity detail = start(ComplaintDetailActivity.class, openComplaint(pending, "QC-0001"));

        // no remarks
        click(detail.ChkBoxWarning);
        click(detail.btnSubmit);
        assertEquals(detail.getString(R.string.please_enter_remarks), ShadowToast.getTextOfLatestToast());

        // a fine without its amount, then without the receipt image
        detail.edtRemarks.setText("Overcharging confirmed");
        // Ticking fine unticks warning.
        click(detail.ChkBoxFine);
        assertTrue(!detail.ChkBoxWarning.isChecked());
        click(detail.btnSubmit);
        assertEquals(detail.getString(R.string.please_enter_fine), ShadowToast.getTextOfLatestToast());
        detail.edtFine.setText("2000");
        click(detail.btnSubmit);
        assertEquals(detail.getString(R.string.please_enter_fine_receipt_image), ShadowToast.getTextOfLatestToast());

        // an FIR without its number
        click(detail.ChkBoxFine);
        click(detail.ChkBoxFIR);
        click(detail.btnSubmit);
        assertEquals(detail.getString(R.string.please_enter_fir_no), ShadowToast.getTextOfLatestToast());

        // After the queued work runs, the screen is still open and QC-0001 keeps status 0 with no
        // remarks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!detail.isFinishing());
        assertEquals(0, complaint("QC-0001").get("statuscode").getAsInt());
        assertNull(complaint("QC-0001").get("remarks"));
    }
}
