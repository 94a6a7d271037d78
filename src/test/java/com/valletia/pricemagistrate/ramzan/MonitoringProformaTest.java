/*
 * Exercises the Ramzan bazar monitoring proforma. A helper logs in as the monitor with the shared
 * AppState position cleared, and the tests fill availability toggles, the thirteen rate fields and
 * item comments through the view binding. A complete submission must finish the screen and leave
 * one ramzanMonitoring row whose fields and thirteen item rows match what was typed. An incomplete
 * one must be refused by toast and store nothing: first for the missing fix, then naming the first
 * empty rate in the screen's checking order.
 */
package com.valletia.pricemagistrate.ramzan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.ramzanbazar.RamzanBazarsMonitoringProformaActivity;

import app.databinding.ActivityRamzanBazarsMonitoringProformaBinding;
import state.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MonitoringProformaTest extends AppTestBase {

    /** Clicks after the app's one-second click guard (a static time kept across screens) has passed. */
    private static void click(View view) {
        // Two seconds is past the one-second guard, so no click made in a test is swallowed.
        click(view, Duration.ofSeconds(2));
    }

    /** The monitor's home: the proforma, with no location fix carried over from another test. */
    private static RamzanBazarsMonitoringProformaActivity proforma() {
        // AppState is static, so a fix left by an earlier test would otherwise let the location
        // check pass.
        AppState.latitude = 0;
        AppState.longitude = 0;
        RamzanBazarsMonitoringProformaActivity proforma = logIn("ramzan", "ramzan123");
        return proforma;
    }

    /** A GPS fix at the bazar. */
    private static void fix(RamzanBazarsMonitoringProformaActivity proforma) {
        fix(proforma, 31.5780, 74.3220);
    }

    /** The thirteen rate fields, in the order the screen checks them. */
    private static EditText[] rates(ActivityRamzanBazarsMonitoringProformaBinding b) {
        // The array order matters: proformaWithoutARateOrALocationIsRefused relies on index i
        // being the i-th field checked, and fillRates numbers the rates by that index.
        return new EditText[]{b.formFieldFourteen, b.formFieldEight, b.formFieldSeven, b.formFieldTwo, b.formFieldTen,
                b.formFieldTwenty, b.formFieldTwelve, b.formFieldEighteen, b.formFieldSixteen, b.formFieldTwentySix,
                b.formFieldTwentyFour, b.formFieldTwentyEight, b.formFieldTwentyTwo};
    }

    private static void fillRates(ActivityRamzanBazarsMonitoringProformaBinding b) {
        EditText[] fields = rates(b);
        for (int i = 0; i < fields.length; i++) {
            // Rates run from 100 to 112 by position, so a stored ItemRate identifies its field.
            // For example, 110 is index 10, formFieldTwentyFour, which the submit test finds under
            // ItemId 19.
            fields[i].setText(String.valueOf(100 + i));
        }
    }

    @Test
    public void submittedProformaIsStoredWithItsItems() {
        RamzanBazarsMonitoringProformaActivity proforma = proforma();
        ActivityRamzanBazarsMonitoringProformaBinding b = proforma.binding;
        assertEquals("Lahore", b.txtDistrictName.getText().toString());
        // the bazars come from the log-in reply
        assertEquals(2, b.categorySpinner.getAdapter().getCount());
        // Position 1 picks the second bazar, which the stored row must carry as BazarID 2 with its
        // name.
        b.categorySpinner.setSelection(1);

        // Each click toggles an availability flag. Atta and tents, clicked once, are stored as 1,
        // while parking and ghee, never clicked, stay 0.
        click(b.attaAvailable);
        click(b.sugarAvailable);
        b.attaComments.setText("Atta of good quality");
        click(b.tentsAvailable);
        click(b.firstAid);
        fillRates(b);
        b.formFieldTwentyThree.setText("Potatoes fresh");
        b.formFieldOne.setText("Apples sweet");
        b.formFieldThirteen.setText("Gram pulse clean");
        // poultry and basin have their own answers, apart from ghee's
        b.gheeComments.setText("Ghee sealed");
        // The chicken Yes radio is found by id rather than through the binding. It sets
        // ChickenMeatAvailability to 1, while eggs stay 0.
        click(proforma.findViewById(R.id.radioAvailabilityChickenMeatYes));
        ((EditText) proforma.findViewById(R.id.edtPoultryProductsSalePointComment)).setText("Poultry fresh");
        ((EditText) proforma.findViewById(R.id.edtBasinComment)).setText("Basin fine");
        fix(proforma);

        click(b.btnSubmit);
        // The submission completes asynchronously, and the screen finishing is the sign that the
        // row was accepted.
        waitUntil(proforma::isFinishing);

        JsonArray stored = server.store().list("ramzanMonitoring");
        assertEquals(1, stored.size());
        JsonObject row = stored.get(0).getAsJsonObject();
        assertEquals("7", row.get("userID").getAsString());
        assertEquals("2", row.get("BazarID").getAsString());
        assertEquals("Anarkali Bazar", row.get("bazarName").getAsString());
        assertEquals("1", row.get("TehsilID").getAsString());
        assertEquals("1", row.get("AttaAvailability").getAsString());
        assertEquals("Atta of good quality", row.get("AttaComments").getAsString());
        assertEquals("1", row.get("TentsAvailability").getAsString());
        assertEquals("0", row.get("Parking").getAsString());
        assertEquals("0", row.get("GheeAvailability").getAsString());
        assertEquals("1", row.get("ChickenMeatAvailability").getAsString());
        assertEquals("0", row.get("EggsMeatAvailability").getAsString());
        assertEquals("Ghee sealed", row.get("GheeComments").getAsString());
        assertEquals("Poultry fresh", row.get("ChickenComments").getAsString());
        // Only the prefix is compared, because the latitude is stored as a string whose trailing
        // digits depend on its formatting.
        assertTrue(row.get("Latitude").getAsString().startsWith("31.578"));

        JsonArray items = row.getAsJsonArray("items");
        // There is one item row per rate field, so thirteen fields give thirteen items.
        assertEquals(13, items.size());
        // ItemId 19 holds 110, the rate written at index 10 by fillRates, while its comment comes
        // from a separate field.
        assertEquals(110, item(items, 19).get("ItemRate").getAsInt());
        assertEquals("Potatoes fresh", item(items, 19).get("Comments").getAsString());
        // each row carries its own item's comment
        assertEquals("Apples sweet", item(items, 27).get("Comments").getAsString());
        assertEquals("Gram pulse clean", item(items, 10).get("Comments").getAsString());
        assertEquals("Basin fine", item(items, 24).get("Comments").getAsString());
    }

    private static JsonObject item(JsonArray items, int id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("ItemId").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        // A missing ItemId fails the test with that id instead of a null pointer further on.
        throw new AssertionError("no item " + id);
    }

    @Test
    public void proformaWithoutARateOrALocationIsRefused() {
        RamzanBazarsMonitoringProformaActivity proforma = proforma();
        ActivityRamzanBazarsMonitoringProformaBinding b = proforma.binding;

        // no location fix yet
        fillRates(b);
        click(b.btnSubmit);
        // Because proforma() cleared the position, the location check fires before any rate is
        // examined, even though every rate is filled.
        assertEquals(proforma.getString(R.string.enable_location_wait_message), ShadowToast.getTextOfLatestToast());

        // the first empty rate, in the screen's order, is named
        fix(proforma);
        // Emptying index 2 of the order, formFieldSeven, while the two earlier fields hold values
        // makes it the first empty field, and the banana message names it.
        b.formFieldSeven.setText("");
        click(b.btnSubmit);
        assertEquals(proforma.getString(R.string.please_select_BananaRates), ShadowToast.getTextOfLatestToast());
        b.formFieldSeven.setText("90");
        // Restoring it and emptying the last field in the order shows that the check goes on to
        // the end: the onion message names index 12.
        b.formFieldTwentyTwo.setText("");
        click(b.btnSubmit);
        assertEquals(proforma.getString(R.string.please_select_OnionRate), ShadowToast.getTextOfLatestToast());

        // Draining pending main-thread work makes sure no delayed submission or finish slipped
        // past the refusals.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(proforma.isFinishing());
        assertEquals(0, server.store().list("ramzanMonitoring").size());
    }
}
