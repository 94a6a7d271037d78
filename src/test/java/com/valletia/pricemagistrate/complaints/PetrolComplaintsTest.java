/*
 * Drives the petroleum inspector's complaint flow under Robolectric: login, the category's
 * dashboard, the lists behind its three tiles, a complaint's details and the action submit. Each
 * test chains the private helpers in order. dashboard opens a fresh login and waits for the
 * counts. list clicks a tile and forces a layout so that rows exist. open finds a row by its code
 * and waits for the details, and takePhoto, submit or refused then drive that screen. Expected
 * numbers are checked against the fake server's store, which the tests read again to confirm what
 * a submit wrote.
 */
package com.valletia.pricemagistrate.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintDetails;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintsCategory;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintsScreen;
import com.valletia.pricemagistrate.activities.qeematcomplaints.QeematDashboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import app.adapter.ComplaintsAdapter;

/** Petrol pump and W&M complaints from the petroleum home: dashboard counts, lists by state, detail and action. */
@RunWith(RobolectricTestRunner.class)
public class PetrolComplaintsTest extends AppTestBase {

    /**
     * Calls the base class's forgetFileProviderFolders before every test. This runs ahead of any
     * takePhoto, which maps the camera's content uri onto a file under the external files folder.
     */
    @Before
    public void freshFileProviderRoots() throws Exception {
        forgetFileProviderFolders();
    }

    /** The petroleum home's complaint tile, then the category's button. */
    private static QeematDashboard dashboard(boolean pumps) {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        // Two seconds of main looper time let the home screen's own start-up work settle before
        // its complaint tile is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        home.llComplaintDashboard.performClick();
        ComplaintsCategory category = next(home);
        (pumps ? category.binding.patrolPumpsButton : category.binding.weightsButton).performClick();
        QeematDashboard dashboard = next(category);
        // The dashboard loads its counts asynchronously and dashboardData stays null until they
        // arrive, so callers can read the count views as soon as this returns.
        waitUntil(() -> dashboard.dashboardData != null);
        return dashboard;
    }

    /**
     * Joins the three count views as total/resolved/pending, the same shape storeCounts builds, so
     * the two compare as one string.
     */
    private static String counts(QeematDashboard dashboard) {
        return dashboard.binding.totalComplaints.getText() + "/" + dashboard.binding.totalResolved.getText() + "/"
                + dashboard.binding.totalPending.getText();
    }

    /** Total/resolved/pending of the store's complaints of the petrol inspector's district. */
    private String storeCounts(String collection) {
        // Only district 1 is counted, and a statusCode of 1 marks a complaint resolved. Pending is
        // whatever remains, so 3 rows with 1 resolved give 3/1/2.
        int total = server.store().find(collection, row -> row.get("districtID").getAsInt() == 1).size();
        int resolved = server.store().find(collection, row -> row.get("districtID").getAsInt() == 1
                && row.get("statusCode").getAsInt() == 1).size();
        return total + "/" + resolved + "/" + (total - resolved);
    }

    private static ComplaintsScreen list(QeematDashboard dashboard, View tile) {
        tile.performClick();
        ComplaintsScreen list = next(dashboard);
        waitUntil(() -> list.complaintList != null);
        RecyclerView view = list.binding.listView;
        // A RecyclerView binds view holders only after it is measured and laid out. A fixed 1080
        // by 4000 pixel frame gives every row of these short lists a place, which row, codes and
        // open rely on.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String codes(ComplaintsScreen list) {
        RecyclerView view = list.binding.listView;
        StringBuilder codes = new StringBuilder();
        // The adapter is checked on every pass, so a list without one gives an empty string. Codes
        // are comma-joined in adapter order, as in PPC-0001,PPC-0002.
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getItemCount(); i++) {
            codes.append(codes.length() == 0 ? "" : ",").append(row(list, i).codeNo.getText());
        }
        return codes.toString();
    }

    private static app.databinding.ComplaintItemBinding row(ComplaintsScreen list, int position) {
        // Works only for positions bound by the layout in list. The cast assumes the list's
        // adapter is a ComplaintsAdapter.
        return ((ComplaintsAdapter.ComplaintsViewHolder) list.binding.listView.findViewHolderForAdapterPosition(position)).binding;
    }

    private static ComplaintDetails open(ComplaintsScreen list, String code) {
        // Scans the rows for the exact code text and clicks that row's container. If no row
        // matches, the AssertionError below fails the test and names the missing code.
        for (int i = 0; i < list.binding.listView.getAdapter().getItemCount(); i++) {
            if (row(list, i).codeNo.getText().toString().equals(code)) {
                row(list, i).complaintRow.performClick();
                ComplaintDetails details = next(list);
                // The details screen fills complaintDetails from its own request, so its views
                // hold the complaint's values only after this wait.
                waitUntil(() -> details.complaintDetails != null);
                return details;
            }
        }
        throw new AssertionError(code + " not listed");
    }

    /** The upload button, "Take Photo"; the camera writes its picture behind the uri it was given. */
    private static void takePhoto(ComplaintDetails details) throws Exception {
        details.binding.btnUploadImage.performClick();
        // Menu item id 1 is the Take Photo choice of the context menu the upload button opens. The
        // camera intent it starts is captured below rather than run.
        details.onContextItemSelected(new RoboMenuItem(1));
        Intent camera = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri's first path segment must be files, so the rest of its path can be
        // resolved under getExternalFilesDir as the file the screen expects the camera to have
        // written.
        assertEquals("files", output.getPathSegments().get(0));
        File file = new File(details.getExternalFilesDir(null), output.getPath().substring("/files/".length()));
        // An 80 by 60 bitmap of one colour is written as a JPEG at quality 90, which gives the
        // screen a real image file to read.
        Bitmap picture = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff336699);
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivering RESULT_OK for the same intent makes the screen handle the capture. The photo
        // is taken once resolveImagePath is no longer empty.
        shadowOf(details).receiveResult(camera, Activity.RESULT_OK, new Intent());
        waitUntil(() -> !details.resolveImagePath.isEmpty());
    }

    /** Submits and returns the server's answer, shown in the alert whose OK closes the screen. */
    private static String submit(ComplaintDetails details) {
        // Clearing earlier dialogs makes getLatestAlertDialog see only dialogs raised by this
        // submit.
        ShadowAlertDialog.reset();
        details.binding.btnSubmit.performClick();
        // the request's progress dialog is an AlertDialog too
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(alert).getMessage().toString();
        // The positive button is the alert's OK. Idling the main looper lets its click handler
        // run, after which the screen must be finishing.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());
        return message;
    }

    /** A submit the screen refuses itself: its toast, and no alert of a server answer. */
    private static String refused(ComplaintDetails details) {
        // Both shadows are reset so that the toast read back, and the absence of an alert, belong
        // to this click alone.
        ShadowToast.reset();
        ShadowAlertDialog.reset();
        details.binding.btnSubmit.performClick();
        // One second of looper time gives the screen's validation toast time to appear. A null
        // latest alert then shows that no server answer was displayed.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void dashboardCountsMatchTheStoreForEachCategory() {
        QeematDashboard pumps = dashboard(true);
        // The fixed 3/1/2 pins the seed data first, so the store comparison cannot pass with both
        // sides empty.
        assertEquals("3/1/2", storeCounts("pumpComplaints"));
        assertEquals(storeCounts("pumpComplaints"), counts(pumps));
        // each count has room beside its label
        assertTrue(pumps.binding.totalComplaints.getWidth() > 0);
        assertTrue(pumps.binding.totalResolved.getWidth() > 0);
        assertTrue(pumps.binding.totalPending.getWidth() > 0);
        // A second login opens the weights dashboard, whose seed holds 2 complaints with 1
        // resolved, hence 2/1/1.
        QeematDashboard shops = dashboard(false);
        assertEquals("2/1/1", storeCounts("wmComplaints"));
        assertEquals(storeCounts("wmComplaints"), counts(shops));
    }

    @Test
    public void datesNarrowTheCountsAndEachTileListsItsState() {
        QeematDashboard pumps = dashboard(true);
        pumps.binding.fromDate.setText("2026-12-1");
        pumps.binding.toDate.setText("2026-12-6");
        // Clearing dashboardData drops the counts already loaded. The wait below keys on the
        // narrowed counts, not on this field.
        pumps.dashboardData = null;
        click(pumps.binding.searchDate, java.time.Duration.ofSeconds(2));
        // the screen's own loads on opening may still answer first
        waitUntil(() -> "2/0/2".equals(counts(pumps)));
        ComplaintsScreen total = list(pumps, pumps.binding.layoutTotalComplaints);
        assertEquals("Total", total.binding.titleView.getText().toString());
        assertEquals("PPC-0001,PPC-0002", codes(total));
        // The list screen shows its row count in emptyView: 2 here, for the two rows.
        assertEquals("2", total.binding.emptyView.getText().toString());

        // A fresh weights dashboard has no dates set, so its tiles list the whole store: one
        // resolved complaint and one pending.
        QeematDashboard shops = dashboard(false);
        ComplaintsScreen resolved = list(shops, shops.binding.layoutResolvedComplaint);
        assertEquals("WMC-0002", codes(resolved));
        assertEquals("Resolved", row(resolved, 0).status.getText().toString());
        ComplaintsScreen pending = list(shops, shops.binding.layoutPendingComplaint);
        assertEquals("In Progress", pending.binding.titleView.getText().toString());
        assertEquals("WMC-0001", codes(pending));
    }

    @Test
    public void actionOnAnOpenComplaintResolvesItAndTheCountsMove() throws Exception {
        QeematDashboard pumps = dashboard(true);
        ComplaintsScreen pending = list(pumps, pumps.binding.layoutPendingComplaint);
        assertEquals("PPC-0001,PPC-0002", codes(pending));
        ComplaintDetails details = open(pending, "PPC-0001");
        assertEquals("In Progress", details.binding.tvStatus.getText().toString());
        assertEquals("Madina Filling Station, Ravi Road, Lahore", details.binding.tvAddress.getText().toString());
        // The second action box is stored as actionTaken 2, and the resolved status as statusCode
        // 1.
        details.binding.cbAction2.setChecked(true);
        details.binding.etRemarks.setText("Pump sealed, case sent to court");
        takePhoto(details);
        assertEquals("Action submitted successfully", submit(details));

        // The row is read after submit returned, so it holds what the server recorded: the status,
        // the action, the remarks, actionBy 6 for this login, and an image file saved under
        // ComplaintImages.
        JsonObject row = server.store().first("pumpComplaints", "id", "1");
        assertEquals(1, row.get("statusCode").getAsInt());
        assertEquals(2, row.get("actionTaken").getAsInt());
        assertEquals("Pump sealed, case sent to court", row.get("remarks").getAsString());
        assertEquals(6, row.get("actionBy").getAsInt());
        assertTrue(server.store().file("ComplaintImages/" + row.get("resolveImage").getAsString()).length > 0);

        // Clicking search reloads the counts. One pending complaint moving to resolved turns 3/1/2
        // into 3/2/1.
        pumps.dashboardData = null;
        pumps.binding.searchDate.performClick();
        waitUntil(() -> pumps.dashboardData != null);
        assertEquals("3/2/1", counts(pumps));

        // opened again, the complaint shows as resolved with its action fixed
        ComplaintDetails resolved = open(list(pumps, pumps.binding.layoutResolvedComplaint), "PPC-0001");
        assertEquals("Resolved", resolved.binding.tvStatus.getText().toString());
        // A resolved complaint hides its submit and disables its action controls, while still
        // showing the stored choice.
        assertEquals(View.GONE, resolved.binding.btnSubmit.getVisibility());
        assertTrue(resolved.binding.cbAction2.isChecked());
        assertFalse(resolved.binding.cbAction2.isEnabled());
        assertFalse(resolved.binding.etRemarks.isEnabled());
    }

    @Test
    public void otherActionOnAShopComplaintIsStoredWithItsText() throws Exception {
        QeematDashboard shops = dashboard(false);
        ComplaintDetails details = open(list(shops, shops.binding.layoutPendingComplaint), "WMC-0001");
        assertEquals("Bismillah Kiryana Store, Akbari Mandi", details.binding.tvAddress.getText().toString());
        // The other-action text field stays hidden until its box is checked.
        assertEquals(View.GONE, details.binding.etOtherAction.getVisibility());
        details.binding.cbActionOther.setChecked(true);
        assertEquals(View.VISIBLE, details.binding.etOtherAction.getVisibility());
        details.binding.etOtherAction.setText("Scale confiscated");
        details.binding.etRemarks.setText("Short weight confirmed");
        takePhoto(details);
        assertEquals("Action submitted successfully", submit(details));
        JsonObject row = server.store().first("wmComplaints", "id", "1");
        assertEquals(1, row.get("statusCode").getAsInt());
        // The Other box is stored as actionTaken 5, with its typed text in actionOther.
        assertEquals(5, row.get("actionTaken").getAsInt());
        assertEquals("Scale confiscated", row.get("actionOther").getAsString());
    }

    @Test
    public void actionWithoutWhatTheScreenRequiresIsRefused() throws Exception {
        QeematDashboard pumps = dashboard(true);
        ComplaintDetails details = open(list(pumps, pumps.binding.layoutPendingComplaint), "PPC-0002");
        // Each refusal names the first missing requirement, in a fixed order: remarks, then an
        // action type, then the other-action text when Other is chosen, then an image.
        assertEquals("Kindly Enter Remarks", refused(details));
        details.binding.etRemarks.setText("Checked");
        assertEquals("Kindly select Action Type", refused(details));
        // Checking and then unchecking a box leaves no action chosen, so the refusal is unchanged.
        details.binding.cbAction1.setChecked(true);
        details.binding.cbAction1.setChecked(false);
        assertEquals("Kindly select Action Type", refused(details));
        details.binding.cbActionOther.setChecked(true);
        assertEquals("Kindly Enter Other Action", refused(details));
        // Checking another action clears Other, so the boxes act as a single choice and the
        // other-action requirement goes with it.
        details.binding.cbAction4.setChecked(true);
        assertFalse(details.binding.cbActionOther.isChecked());
        assertEquals("Upload Image", refused(details));
        // None of the refused clicks reached the store: the complaint is still open with
        // statusCode 0 and has no remarks field.
        JsonObject row = server.store().first("pumpComplaints", "id", "2");
        assertEquals(0, row.get("statusCode").getAsInt());
        assertFalse(row.has("remarks"));
    }

    @Test
    public void resolvedShopComplaintShowsItsStoredActionAndTheBackIconsClose() {
        QeematDashboard shops = dashboard(false);
        ComplaintsScreen list = list(shops, shops.binding.layoutResolvedComplaint);
        ComplaintDetails details = open(list, "WMC-0002");
        // A resolved complaint loads its stored remarks and action into the same controls the
        // action form uses.
        assertEquals("Shopkeeper warned, scale verified", details.binding.etRemarks.getText().toString());
        // action 1 is the first box of the layout, "warning"
        assertTrue(details.binding.cbAction1.isChecked());
        assertEquals(com.valletia.pricemagistrate.R.id.cb_warning, details.binding.cbAction1.getId());
        assertEquals(View.GONE, details.binding.btnSubmit.getVisibility());
        assertEquals(View.GONE, details.binding.layoutUploadImage.getVisibility());
        // Each back icon finishes its own screen: first the details, then the list under it.
        details.binding.ivBack.performClick();
        assertTrue(details.isFinishing());
        list.binding.imageView.performClick();
        assertTrue(list.isFinishing());
    }
}
