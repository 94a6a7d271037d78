/*
 * Logs in as the spot-checking inspector and drives the spot-check dashboard, its add screen, the
 * per-type lists and the detail screen against the test server. The add screen is filled through
 * its spinners: choosing a tehsil fetches that tehsil's items, the item type then narrows the item
 * spinner, and a rate, shop and photo complete the form. Submit closes the screen once the server
 * has stored the row in spotChecks and its image under InspectionImages. The app drops clicks
 * within a second of the last one and keeps that time in a static, so each test resets it and
 * every click first advances the looper 1.1 seconds. Answering the add screen's result makes the
 * dashboard reload its counters, which the lists then match.
 */
package com.valletia.pricemagistrate.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.onspotchecking.AddSpotChecking;
import com.valletia.pricemagistrate.activities.onspotchecking.SpotCheckingDashboardActivity;
import com.valletia.pricemagistrate.activities.onspotchecking.SpotCheckingDetailActivity;
import com.valletia.pricemagistrate.activities.onspotchecking.SpotCheckingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import state.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpotCheckingTest extends AppTestBase {

    @Before
    public void freshClickClock() {
        // the app's last-click time is a static that outlives a test, while the device clock starts again
        AppState.lastClickTime = 0;
    }

    @Before
    public void freshFileProviderRoots() throws Exception {
        // FileProvider keeps the roots it read in a static map, which would still hold the folders of an earlier test
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // getDeclaredField throws NoSuchFieldException when FileProvider has no field of that
        // name, so such a case fails in setup.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private SpotCheckingDashboardActivity dashboard() {
        Activity home = logIn("spot", "spot1234");
        // The class name is the assertion message, so a login that lands on another screen names
        // it.
        assertTrue(home.getClass().getName(), home instanceof SpotCheckingDashboardActivity);
        SpotCheckingDashboardActivity dashboard = (SpotCheckingDashboardActivity) home;
        // Waiting for dashboardInfo means the counters are filled before any test reads them.
        waitUntil(() -> dashboard.dashboardInfo != null);
        return dashboard;
    }

    /** Lets the screen lay out, which is when a spinner tells its listener of a new selection. */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The app ignores a click within a second of the one before. */
    private static void click(View view) {
        // 1100 ms is just over the one second the app waits between clicks, and idling also runs
        // whatever the previous step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    private static SpotCheckingListActivity openTile(SpotCheckingDashboardActivity dashboard, View tile) {
        click(tile);
        return next(dashboard);
    }

    /** The add screen opened from its tile, with a location fix. */
    private AddSpotChecking openAdd(SpotCheckingDashboardActivity dashboard) {
        click(dashboard.llAddSpotChecking);
        AddSpotChecking add = next(dashboard);
        // The fix is stamped with the current time and fed through the add screen's
        // LocationManager shadow, so the screen has a location for the check.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5497);
        fix.setLongitude(74.3436);
        fix.setTime(System.currentTimeMillis());
        shadowOf(add.getSystemService(LocationManager.class)).simulateLocation(fix);
        return add;
    }

    /** Chooses the tehsil and waits for every items request it made (each shows a progress dialog) to be answered. */
    private static void chooseTehsil(AddSpotChecking add, String name) {
        // Cleared first so the wait below cannot pass on the items of an earlier tehsil.
        add.spotItems = null;
        add.spinnerTehsil.setSelection(position(add.spinnerTehsil.getAdapter(), name));
        frames();
        // Each items request shows a progress dialog, so non-null spotItems with no dialog showing
        // means every request this choice made has been answered.
        waitUntil(() -> add.spotItems != null && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // A second frames call lets the spinners take in the new items before the caller picks a
        // type.
        frames();
    }

    /** The names the item spinner offers once the item type at the given position is chosen. */
    private static List<String> itemsOfType(AddSpotChecking add, int type) {
        add.spinnerItemType.setSelection(type);
        frames();

        // Names are taken from position 1 on, so the expected lists in itemsFollowTheChosenTehsil
        // hold only item names, not the entry at position 0.
        List<String> names = new java.util.ArrayList<>();
        for (int i = 1; i < add.spinnerItems.getAdapter().getCount(); i++) {
            names.add(String.valueOf(add.spinnerItems.getAdapter().getItem(i)));
        }
        return names;
    }

    private static int position(android.widget.Adapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).equals(name)) {
                return i;
            }
        }
        // Throws instead of returning -1, so a name the spinner lacks fails with that name rather
        // than selecting nothing.
        throw new AssertionError(name + " not offered");
    }

    private static void fill(AddSpotChecking add, String tehsil, int type, String item, String rate) {
        chooseTehsil(add, tehsil);
        // Called only to choose the type and let the item spinner refill; the returned names are
        // not needed here.
        itemsOfType(add, type);
        add.spinnerItems.setSelection(position(add.spinnerItems.getAdapter(), item));
        assertEquals(item, String.valueOf(add.spinnerItems.getSelectedItem()));
        add.edtShopName.setText("Bismillah Sabzi");
        add.edtShopAddress.setText("Ichhra Bazar, Lahore");
        add.edtItemRate.setText(rate);
    }

    /** Submits and waits for the screen to close on the server's answer; the app's own refusals are toasts. */
    private static void submit(AddSpotChecking add) {
        // The toast count taken before the tap tells a new refusal apart from toasts shown
        // earlier.
        int toasts = ShadowToast.shownToastCount();
        click(add.btnSubmit);
        waitUntil(() -> add.isFinishing() || ShadowToast.shownToastCount() > toasts);
        // If the app refused with a toast, the test fails with that toast's text as the message.
        assertTrue(ShadowToast.getTextOfLatestToast(), add.isFinishing());
    }

    /** Button, then "Take Photo" in its menu; the camera writes its picture to the uri it was given. */
    private static void takePhoto(AddSpotChecking add) throws Exception {
        click(add.btnImage);
        // RoboMenuItem(1) stands for the menu's "Take Photo" entry, picked by calling
        // onContextItemSelected directly rather than opening the menu.
        add.onContextItemSelected(new RoboMenuItem(1));
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the FileProvider's "files" root is the external files folder (res/xml/file_paths.xml); the provider's
        // own file descriptors are out of reach under the JVM, so the picture is written to the file behind it
        assertEquals("files", output.getPathSegments().get(0));
        // An output path "/files/x.jpg" becomes x.jpg in the external files folder, the path with
        // its root segment removed.
        File file = new File(add.getExternalFilesDir(null), output.getPath().substring("/files/".length()));
        try (OutputStream out = new FileOutputStream(file)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries an empty intent, since the picture is already in the file behind the
        // uri.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** Button, then "Choose from Gallery"; the gallery answers with a media uri whose DATA column is the file. */
    private static void choosePhoto(AddSpotChecking add) throws Exception {
        click(add.btnImage);
        add.onContextItemSelected(new RoboMenuItem(2));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picture is written to the cache folder and registered through mediaStore with that
        // path, so the picked uri leads back to this file.
        File file = new File(add.getCacheDir(), "gallery.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        mediaStore(add, file.getPath());
        // The picked uri is the pick intent's data with "1" appended as its last segment.
        Uri picked = Uri.withAppendedPath(pick.getData(), "1");
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static Bitmap picture() {
        // A 640 × 480 bitmap of one colour, compressed to JPEG at quality 90, gives the upload a
        // real image to carry.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        return bitmap;
    }

    /** The address of the picture that Glide was asked to load into the view. */
    private static String requestedImage(View view) throws Exception {
        // Glide keeps its request in the view's tag under its custom view target tag, and the
        // request's model field is the address it was asked to load; with no request the tag is
        // null and getClass throws.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }

    private List<JsonObject> checks() {
        return server.store().find("spotChecks", row -> true);
    }

    @Test
    public void submittedSpotCheckIsStoredCountedListedAndShown() throws Exception {
        SpotCheckingDashboardActivity dashboard = dashboard();
        // The seed holds 6 checks, 2 of them vegetables.
        assertEquals("6", text(dashboard, R.id.tvTotalCounter));
        assertEquals("2", text(dashboard, R.id.tvVegetablesRatesCounter));

        AddSpotChecking add = openAdd(dashboard);
        // Type position 3 is Vegetables, as the stored itemType confirms.
        fill(add, "Lahore City", 3, "Onion (1 kg)", "130");
        takePhoto(add);
        submit(add);

        JsonObject row = checks().get(checks().size() - 1);
        assertEquals("Onion (1 kg)", row.get("itemName").getAsString());
        assertEquals(130, row.get("itemRate").getAsInt());
        // The stored actual rate of 110 sits beside the 130 the inspector entered.
        assertEquals(110, row.get("actualRate").getAsInt());
        assertEquals("Vegetables", row.get("itemType").getAsString());
        assertEquals("Bismillah Sabzi", row.get("shopName").getAsString());
        String image = row.get("image").getAsString();
        // The image name in the row must resolve to a file the server stored.
        assertNotNull(server.store().file("InspectionImages/" + image));

        // back on the dashboard, which reloads its counts
        Intent addIntent = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        // The add screen was started for a result; answering it, even with RESULT_CANCELED, makes
        // the dashboard reload, so the counters rise to 7 and 3.
        shadowOf(dashboard).receiveResult(addIntent, Activity.RESULT_CANCELED, null);
        waitUntil(() -> text(dashboard, R.id.tvTotalCounter).equals("7"));
        assertEquals("3", text(dashboard, R.id.tvVegetablesRatesCounter));

        SpotCheckingListActivity list = openTile(dashboard, dashboard.llVegetablesRates);
        assertEquals(dashboard.getString(R.string.vegetables_rates), list.textViewHeading.getText().toString());
        assertEquals("3", list.textViewCount.getText().toString());
        int last = list.listView.getAdapter().getCount() - 1;
        // Idles past the click guard, since performItemClick goes straight to the listener; the
        // last row is the check just added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        list.listView.performItemClick(null, last, 0);
        SpotCheckingDetailActivity detail = next(list);
        assertEquals("Onion (1 kg)", text(detail, R.id.textViewitemName));
        assertEquals("130", text(detail, R.id.textViewItemRate));
        assertEquals("Lahore City", text(detail, R.id.textViewtehsil));
        assertEquals(View.VISIBLE, detail.image.getVisibility());
        // the picture is asked of the server where it stored it
        assertEquals(server.url() + "InspectionImages/" + image, requestedImage(detail.image));
    }

    @Test
    public void pushShowsTheBadgeOnTheHome() {
        SpotCheckingDashboardActivity dashboard = dashboard();
        // Pushes a message through the base helper and checks the badge on the dashboard's
        // navigation view.
        assertPushShowsTheBadge(dashboard, dashboard.navigationView);
    }

    @Test
    public void eachTileListsItsOwnType() {
        SpotCheckingDashboardActivity dashboard = dashboard();
        assertEquals("1", text(dashboard, R.id.tvFruitsRatesCounter));
        assertEquals("1", text(dashboard, R.id.tvPoultryRatesCounter));
        // The total tile lists all 6 seeded checks, while each type tile lists only its own, such
        // as the 2 essential ones.
        assertEquals("6", openTile(dashboard, dashboard.llTotalCount).textViewCount.getText().toString());
        SpotCheckingListActivity essential = openTile(dashboard, dashboard.llEssentialRates);
        assertEquals(2, essential.spotChecks.size());
        for (int i = 0; i < essential.spotChecks.size(); i++) {
            assertEquals("Essential Commodities", essential.spotChecks.get(i).getItemType());
        }
        SpotCheckingListActivity fruits = openTile(dashboard, dashboard.llFruitsRates);
        assertEquals("Apple (1 kg)", fruits.spotChecks.get(0).getItemName());
        assertEquals("Lahore Cantt", fruits.spotChecks.get(0).getTehsil());
        SpotCheckingListActivity poultry = openTile(dashboard, dashboard.llPoultryRates);
        assertEquals("Chicken (live, 1 kg)", poultry.spotChecks.get(0).getItemName());
    }

    @Test
    public void itemsFollowTheChosenTehsil() {
        AddSpotChecking add = openAdd(dashboard());
        // Position 0 of the tehsil spinner is not a tehsil; Lahore City is the first real entry.
        assertEquals("Lahore City", String.valueOf(add.spinnerTehsil.getAdapter().getItem(1)));
        chooseTehsil(add, "Lahore City");
        // Lahore City offers two fruits (type 2) and two poultry items (type 4), and Model Town
        // one of each, so the items follow the chosen tehsil.
        assertEquals(Arrays.asList("Banana (dozen)", "Apple (1 kg)"), itemsOfType(add, 2));
        assertEquals(Arrays.asList("Chicken (live, 1 kg)", "Eggs (dozen)"), itemsOfType(add, 4));
        chooseTehsil(add, "Model Town");
        assertEquals(Arrays.asList("Banana (dozen)"), itemsOfType(add, 2));
        assertEquals(Arrays.asList("Chicken (live, 1 kg)"), itemsOfType(add, 4));
    }

    @Test
    public void galleryPhotoIsSentWithTheTehsilsNotifiedRate() throws Exception {
        AddSpotChecking add = openAdd(dashboard());
        fill(add, "Lahore Cantt", 2, "Apple (1 kg)", "300");
        choosePhoto(add);
        submit(add);
        JsonObject row = checks().get(checks().size() - 1);
        // Lahore Cantt is sent as tehsil 2, and the row keeps that tehsil's rate of 265 beside the
        // 300 entered.
        assertEquals(2, row.get("tehsilID").getAsInt());
        assertEquals(265, row.get("actualRate").getAsInt());
        assertEquals("Fruits", row.get("itemType").getAsString());
        assertNotNull(server.store().file("InspectionImages/" + row.get("image").getAsString()));
    }

    @Test
    public void submitIsRefusedWithoutRateOrPhotoButNotWithoutRateWhenUnavailable() throws Exception {
        AddSpotChecking add = openAdd(dashboard());
        int before = checks().size();
        // With an empty rate, the rate is asked for first and the photo second, and neither
        // refusal stores a row.
        fill(add, "Lahore City", 1, "Sugar (1 kg)", "");
        click(add.btnSubmit);
        assertEquals(add.getString(R.string.please_enter_item_rate), ShadowToast.getTextOfLatestToast());

        add.edtItemRate.setText("160");
        click(add.btnSubmit);
        assertEquals(add.getString(R.string.please_attach_on_spot_checking_image), ShadowToast.getTextOfLatestToast());
        assertEquals(before, checks().size());

        // not available: the rate field goes and no rate is asked for
        add.edtItemRate.setText("");
        add.findViewById(R.id.radioNo).performClick();
        assertEquals(View.GONE, add.edtItemRate.getVisibility());
        takePhoto(add);
        submit(add);
        // checks().get(before) is the first row added since the test began, this one; with the
        // item marked unavailable, its rate is stored as 0.
        JsonObject row = checks().get(before);
        assertEquals("No", row.get("itemAvailable").getAsString());
        assertEquals(0, row.get("itemRate").getAsInt());
    }
}
