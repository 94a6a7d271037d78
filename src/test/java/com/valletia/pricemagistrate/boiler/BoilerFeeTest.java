/*
 * Drives the boiler inspection fee screens through Robolectric against the test server of
 * AppTestBase. Each test logs in, walks from the dashboard to the fee list and then the add-fee
 * screen, picks boilers and fees, and then either generates a PSID or pays through Form 32-A.
 * Before acting, a test notes how many boilerInspectionFees rows the store holds. New rows are
 * then those with a higher id, and a refused action must leave the count unchanged. Every click
 * goes through the local click helper, which waits 1100 ms first.
 */
package com.valletia.pricemagistrate.boiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.activities.boilerRegistration.form32.Form32AActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerDashboardActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.AddBoilerInspectionFeeActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.BoilerInspectionFeeActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.success.SuccessActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoilerFeeTest extends AppTestBase {

    @Before
    public void freshFileProviderFolders() throws Exception {
        forgetFileProviderFolders();
    }

    /** Clicks after the screens' double-click guard (AppState.lastClickTime) has passed. */
    private static void click(View view) {
        click(view, Duration.ofMillis(1100));
    }

    /** Adds a boiler of Lahore with its inspection fee to the list. */
    private static void addBoiler(AddBoilerInspectionFeeActivity add, String boilerNo, String fee) {
        choose(add.binding.districtSpinner, "Lahore");
        choose(add.binding.boilerNoSpinner, boilerNo);
        // The fee entry is chosen by the amount followed by " -", so "3000" selects "3000 -".
        // Leaving this step out is the case aBoilerIsNotAddedWithoutItsFee checks.
        choose(add.binding.registrationFeeSpinner, fee + " -");
        click(add.binding.addToListButton);
    }

    private AddBoilerInspectionFeeActivity openAddFee() {
        // Each next(...) takes the screen started by the one before, so the dashboard, fee list
        // and add button must be clicked in this order.
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        click(home.llBoilerInspectionFee);
        BoilerInspectionFeeActivity fees = next(home);
        click(fees.binding.fabAdd);
        return next(fees);
    }

    @Test
    public void inspectionFeeForTwoBoilersPostsTheTotalAndShowsThePsid() {
        AddBoilerInspectionFeeActivity add = openAddFee();
        addBoiler(add, "LHR-B-1001", "3000");
        addBoiler(add, "LHR-B-1002", "6000");
        // The two addBoiler calls add 3000 + 6000, so the screen shows a total of 9000 before
        // anything is posted.
        assertEquals("Total Fee: 9000", add.binding.feeText.getText().toString());
        // Rows posted by this test are found as those whose id exceeds this count. That holds only
        // while the store numbers rows from 1 upward without gaps.
        int before = server.store().list("boilerInspectionFees").size();
        click(add.binding.generatePsidButton);
        SuccessActivity success = next(add);
        List<JsonObject> rows = server.store().find("boilerInspectionFees",
                row -> row.get("id").getAsInt() > before);
        // One row is stored per boiler added. The first row already carries the combined 9000 as
        // clubAmount, and its psid is the value the success screen prints after "PSID# ".
        assertEquals(2, rows.size());
        assertEquals(9000, rows.get(0).get("clubAmount").getAsInt());
        assertEquals("PSID# " + rows.get(0).get("psid").getAsString(), success.binding.psidText.getText().toString());
        assertEquals("Total Fee: 9000", success.binding.feeText.getText().toString());
    }

    @Test
    public void anEmptyListIsRefusedAndNothingIsPosted() {
        AddBoilerInspectionFeeActivity add = openAddFee();
        int before = server.store().list("boilerInspectionFees").size();
        click(add.binding.generatePsidButton);
        assertEquals("Please add boiler into list", ShadowToast.getTextOfLatestToast());
        // Idling for a second lets any posted work run. Only after that do the unchanged row count
        // and the empty start queue show that nothing was sent and no screen was opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, server.store().list("boilerInspectionFees").size());
        assertEquals(null, shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void aBoilerIsNotAddedWithoutItsFee() {
        AddBoilerInspectionFeeActivity add = openAddFee();
        choose(add.binding.districtSpinner, "Lahore");
        choose(add.binding.boilerNoSpinner, "LHR-B-1001");
        click(add.binding.addToListButton);
        assertEquals("Please select boiler fee", ShadowToast.getTextOfLatestToast());
        // When the fee spinner was never set, the boiler is refused and the list stays at size 0.
        assertEquals(0, add.boilerFees.size());
    }

    /** Form 32-A as the user fills it: photo of the challan from the camera, payment date from the calendar, submit. */
    private static Form32AActivity fillForm32A(ShadowActivity.IntentForResult launched) throws Exception {
        // The form is built from the intent the add screen launched for a result, because
        // Robolectric only records such a launch and does not start the screen.
        Form32AActivity form = Robolectric.buildActivity(Form32AActivity.class, launched.intent).setup().get();
        click(form.binding.btnImageChallan);
        // Item id 1 is the "Take Photo" entry of the context menu that the challan button opened.
        form.onContextItemSelected(new RoboMenuItem(1));
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // cameraPicture is handed the camera intent before the OK result is delivered, so the
        // photo exists when the form handles that result.
        cameraPicture(form, camera.intent);
        shadowOf(form).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent());
        // Month 11 comes out as December in the stored date 2026-12-13, so the month argument
        // counts from zero.
        pickDate(form.binding.tvCalender, 2026, 11, 13);
        click(form.binding.btnSubmit);
        return form;
    }

    @Test
    public void inspectionFeePaidByForm32AShowsThePaymentDate() throws Exception {
        AddBoilerInspectionFeeActivity add = openAddFee();
        addBoiler(add, "LHR-B-1003", "10000");
        int before = server.store().list("boilerInspectionFees").size();
        click(add.binding.manualPaymentButton);
        // The form's launch is recorded in both queues. Taking it off the plain queue as well
        // leaves the success screen as the next activity that next(add) picks up.
        ShadowActivity.IntentForResult launched = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).getNextStartedActivity();
        Form32AActivity form = fillForm32A(launched);
        // The form finishes with result code 122. That code and the form's result intent are
        // handed back to the add screen, as the system would do on return.
        assertEquals(122, shadowOf(form).getResultCode());
        shadowOf(add).receiveResult(launched.intent, 122, shadowOf(form).getResultIntent());
        SuccessActivity success = next(add);
        JsonObject row = server.store().find("boilerInspectionFees", r -> r.get("id").getAsInt() > before).get(0);
        // A manual payment stores the row as "Paid" on the calendar date. The success screen then
        // shows that date and hides the PSID layout.
        assertEquals("Paid", row.get("paidStatus").getAsString());
        assertEquals("2026-12-13", row.get("paidDate").getAsString());
        assertEquals("Payment Date: 2026-12-13", success.binding.date1Text.getText().toString());
        assertEquals(View.GONE, success.binding.psidLayout.getVisibility());
    }
}
