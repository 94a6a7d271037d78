/*
 * Robolectric tests of the magistrate's add-inspection form. Each test logs in, sets a GPS fix at
 * the seeded shop and opens the form from the dashboard tile. It then searches a shop by CNIC,
 * fills the form and submits it, and reads back what the test server stored. The camera, the video
 * recorder and the QR scanner are answered by sending results for the intents the screen started.
 * The static helpers tap, fix and dashboard are reused by AddShopTest. Setup runs before each test
 * because static AppState values outlive a single test in the same process.
 */
package com.valletia.pricemagistrate.addinspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.inspection.AddInspectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.inspection.ui.InspectionDashboardFragment;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class AddInspectionTest extends AppTestBase {

    @org.junit.Before
    public void forgetFileRoots() throws Exception {
        forgetFileProviderFolders();
        // a fresh app process: no fine summary pending from an earlier test
        AppState.lastFineAmount = 0;
    }

    static void tap(View view) {
        // The clock moves 4 seconds ahead of every click. That is more than the 1.1 seconds the
        // boiler tests allow for the screens' double-click guard, so no tap is ignored as a
        // repeat.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        view.performClick();
    }

    /** A GPS fix at the given place, as the location service reports it. */
    static void fix(double latitude, double longitude) {
        LocationManager locations = ApplicationProvider.getApplicationContext().getSystemService(LocationManager.class);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Idling the main looper right after the simulated fix delivers it to the screen's
        // listeners before the caller goes on.
        shadowOf(locations).simulateLocation(location);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The magistrate's inspection dashboard, from the home's drawer menu; it holds the add tiles. */
    static View dashboard(Drawerctivity home) {
        // This calls the activity's own listener directly, so the drawer never has to open.
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.menuInspectionDashboardPersonal));
        // The fragment's view is null until the fragment is created, so the wait checks both the
        // fragment and its view.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.qfContent) instanceof InspectionDashboardFragment
                && home.getSupportFragmentManager().findFragmentById(R.id.qfContent).getView() != null);
        return home.getSupportFragmentManager().findFragmentById(R.id.qfContent).getView();
    }

    /**
     * open() sets this field so a test can go back to the dashboard after the form has finished.
     */
    private Drawerctivity home;

    private AddInspectionActivity open() {
        home = logIn("magistrate", "pass1234");
        // These coordinates are where the shop found by the searches lies. The presence check
        // passes here, and in the refusal test it fails 2 km away.
        fix(31.5790, 74.3230);
        tap(dashboard(home).findViewById(R.id.llInspection));
        AddInspectionActivity screen = next(home);
        // The wait ends only when the item list has an entry after position 0. The tests select
        // items from position 1 on.
        waitUntil(() -> screen.spinnerItems.getAdapter() != null && screen.spinnerItems.getAdapter().getCount() > 1);
        return screen;
    }

    private static void searchShop(AddInspectionActivity screen, String cnic) {
        screen.edtCnic.setText(cnic);
        tap(screen.btnSearchShop);
        // The wait ends on success or on an error dialog that is not the progress dialog, so a
        // failed search does not hang.
        waitUntil(() -> screen.shopSearched || ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
    }

    /** The camera answers the photo request by writing the picture to the place the request names. */
    private static void takePhoto(AddInspectionActivity screen, View button) throws Exception {
        tap(button);
        // the photo menu's "Take Photo"
        screen.onContextItemSelected(new RoboMenuItem(1));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff336699);
        // The picture is written to the EXTRA_OUTPUT URI before the result is sent, so the screen
        // finds the file when it handles RESULT_OK.
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void inspectionWithFinePhotoAndVideoIsStoredAndCounted() throws Exception {
        // The row count is taken first, so the new row can be read at index "before" whatever rows
        // are already seeded.
        int before = server.store().list("inspections").size();
        AddInspectionActivity screen = open();
        searchShop(screen, "3520212345671");

        screen.spinnerMarkets.setSelection(1);
        screen.spinnerItems.setSelection(1);
        // The notified price is fetched after the item is chosen, so the test waits for the item's
        // 1200.
        waitUntil(() -> screen.txtNotifiedPrice.getText().toString().equals("1200"));
        tap(screen.ChkBoxOverCharging);
        // A spot price of 1350 over the notified 1200 is the offence that the over-charging box
        // records.
        screen.edtSpotPrice.setText("1350");
        tap(screen.ChkBoxFine);
        screen.spinnerFine.setSelection(2);
        takePhoto(screen, screen.btnImageReceipt);
        waitUntil(() -> screen.receiptImage != null);

        File video = new File(screen.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write("a short clip".getBytes());
        }
        // The video file is registered through the base class's mediaStore helper so that the
        // content URI returned below can be matched to it.
        mediaStore(screen, video.getAbsolutePath());
        tap(screen.btnVideo);
        Intent recorder = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, recorder.getAction());
        shadowOf(screen).receiveResult(recorder, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/7")));
        waitUntil(() -> screen.videoPaths.size() == 1);

        screen.edtRemarks.setText("Flour above the notified rate");
        tap(screen.btnSubmit);
        // Submitting asks for confirmation first, and only the positive button sends the
        // inspection.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> server.store().list("inspections").size() == before + 1);
        JsonObject row = server.store().list("inspections").get(before).getAsJsonObject();
        // 4 is the magistrateID the store keeps for the logged-in account. The dashboard count
        // below filters on the same id.
        assertEquals(4, row.get("magistrateID").getAsInt());
        assertEquals(1, row.get("shopId").getAsInt());
        assertEquals("3520212345671", row.get("cnic").getAsString());
        assertEquals(1, row.get("itemID").getAsInt());
        assertEquals("1200", row.get("notifiedPrice").getAsString());
        assertEquals("1350", row.get("spotPrice").getAsString());
        // Checkbox states are stored as 1 or 0, while prices and the fine amount are stored as
        // strings.
        assertEquals(1, row.get("overCharging").getAsInt());
        assertEquals(1, row.get("fine").getAsInt());
        assertEquals("1000", row.get("fineImposed").getAsString());
        // A new fine is stored as UnPaid.
        assertEquals("UnPaid", row.get("status").getAsString());
        assertEquals(screen.videoPaths.get(0), row.get("inspectionVideo").getAsString());
        // The video is stored under the path the screen recorded. The receipt photo is stored
        // under InspectionImages/ by the name in fineImage.
        assertNotNull(server.store().file(row.get("inspectionVideo").getAsString()));
        assertNotNull(server.store().file("InspectionImages/" + row.get("fineImage").getAsString()));

        // the fine summary: the fine and the total with the charges
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.total) != null);
        AlertDialog done = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1000", ((TextView) done.findViewById(R.id.total)).getText().toString());
        // The total is the 1000 fine plus 15 in charges, which gives 1015.
        assertEquals("1015", ((TextView) done.findViewById(R.id.totalAmount)).getText().toString());
        tap(done.findViewById(R.id.btnCloseInspection));
        assertTrue(screen.isFinishing());
        // closing the summary clears it: the next submit without a fine resets the form instead
        assertEquals(0, AppState.lastFineAmount);

        // the magistrate's dashboard counts it
        int mine = server.store().find("inspections", r -> r.get("magistrateID").getAsInt() == 4).size();
        dashboard(home);
        waitUntil(() -> tile(home, R.id.llTotal).equals("" + mine));
    }

    @Test
    public void scannedQrFillsTheCnicAndTheSearchFillsTheShop() {
        AddInspectionActivity screen = open();
        tap(screen.btnQrScanner);
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The scan request goes to the ZXing SCAN action and is limited to QR codes.
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        assertEquals("QR_CODE", scan.getStringExtra("SCAN_FORMATS"));
        // the shop's QR (as ShopQRActivity draws it): CNIC, a new line, the shop code
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "3520212345671\n1").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        // Only the text before the newline reaches the CNIC field.
        assertEquals("3520212345671", screen.edtCnic.getText().toString());

        tap(screen.btnSearchShop);
        waitUntil(() -> screen.shopSearched);
        assertEquals("Muhammad Aslam", screen.edtName.getText().toString());
        assertEquals("Lahore City, Akbari Mandi", screen.edtShopAddress.getText().toString());
        assertEquals("03004567890", screen.edtCellNo.getText().toString());
        assertEquals("General Store", screen.edtShopType.getText().toString());
        // The shop's total is the number of stored inspections for shopId 1, counted at the time
        // of the check.
        assertEquals("" + server.store().find("inspections", row -> row.get("shopId").getAsInt() == 1).size(),
                screen.tvTotalInspections.getText().toString());
        assertEquals(1, screen.shopId);

        // a CNIC with no shop: the server's message, and the form stays unsearched
        screen.edtCnic.setText("3520200000001");
        // Clearing old dialogs means the wait below can only end on this search's reply.
        ShadowAlertDialog.reset();
        tap(screen.btnSearchShop);
        // the request's progress dialog is an AlertDialog too
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        assertEquals("No shop is registered against this CNIC",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A failed search leaves the shop unsearched and its fields empty.
        assertEquals(false, screen.shopSearched);
        assertEquals("", screen.edtName.getText().toString());
    }

    @Test
    public void submitIsRefusedWithoutShopPhotoOrPresence() {
        int before = server.store().list("inspections").size();
        AddInspectionActivity screen = open();

        // no shop searched yet
        tap(screen.btnSubmitAnother);
        // This refusal comes as a dialog, while the field checks below come as toasts.
        assertEquals("Please search shop first.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        searchShop(screen, "3520212345671");
        screen.spinnerMarkets.setSelection(1);
        screen.spinnerItems.setSelection(1);
        waitUntil(() -> screen.txtNotifiedPrice.getText().toString().equals("1200"));
        tap(screen.ChkBoxOverCharging);
        screen.edtSpotPrice.setText("1350");
        screen.edtRemarks.setText("Over the rate");
        // an offence needs an action
        tap(screen.btnSubmitAnother);
        assertEquals(screen.getString(R.string.Action_Type_are_required), ShadowToast.getTextOfLatestToast());
        // a fine needs its amount, then the receipt photo
        tap(screen.ChkBoxFine);
        tap(screen.btnSubmitAnother);
        assertEquals(screen.getString(R.string.please_select_fine), ShadowToast.getTextOfLatestToast());
        // Once an amount is chosen, the next missing item is the receipt photo.
        screen.spinnerFine.setSelection(1);
        tap(screen.btnSubmitAnother);
        assertEquals(screen.getString(R.string.please_enter_fine_receipt_image), ShadowToast.getTextOfLatestToast());

        // a warning instead, but the officer is 2 km from the shop (the shop allows 500 m)
        tap(screen.ChkBoxWarning);
        // The latitude moves by 31.5970 − 31.5790 = 0.018 degrees. At about 111 km per degree,
        // that is roughly 2 km from the shop.
        fix(31.5970, 74.3230);
        tap(screen.btnSubmitAnother);
        assertEquals("Please do the inspection at Shop!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // None of the refusals above stored a row.
        assertEquals(before, server.store().list("inspections").size());

        // at the shop it goes through, and "submit another" keeps the shop for the next one
        fix(31.5790, 74.3230);
        tap(screen.btnSubmitAnother);
        waitUntil(() -> server.store().list("inspections").size() == before + 1);
        JsonObject row = server.store().list("inspections").get(before).getAsJsonObject();
        // The stored row has the warning and no fine, even though the fine box was ticked earlier.
        assertEquals(1, row.get("warning").getAsInt());
        assertEquals(0, row.get("fine").getAsInt());
        // After "submit another" the form is reset without waiting, so the test waits for the
        // offence box to clear. The searched shop stays in place.
        waitUntil(() -> !screen.ChkBoxOverCharging.isChecked());
        assertTrue(screen.shopSearched);
        assertEquals("Muhammad Aslam", screen.edtName.getText().toString());
    }

}
