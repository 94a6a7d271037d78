/*
 * Tests the boiler registration fee screens against the test server. They cover a registration
 * paid through Form 32-A, the user's registration list, and a refused registration with no boiler
 * number. fillForm logs in and walks from the dashboard through the registration list to the add
 * screen, then fills every field. Each test then changes or uses only what it checks. Results of
 * the Form 32-A screen are carried back by hand, in the same order the system would deliver them.
 */
package com.valletia.pricemagistrate.boiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.activities.boilerRegistration.BoilerRegistrationFeeActivity;
import com.valletia.pricemagistrate.activities.boilerRegistration.add.AddBoilerRegistrationFeeActivity;
import com.valletia.pricemagistrate.activities.boilerRegistration.form32.Form32AActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerDashboardActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoilerRegistrationTest extends AppTestBase {

    @Before
    public void freshFileProviderFolders() throws Exception {
        forgetFileProviderFolders();
    }

    /** Clicks after the screens' double-click guard (AppState.lastClickTime) has passed. */
    private static void click(View view) {
        click(view, Duration.ofMillis(1100));
    }

    /** The registration form of a new Lahore boiler of 100 m2 with its fee chosen, boiler number as given. */
    private AddBoilerRegistrationFeeActivity fillForm(String boilerNo) {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        click(home.llBoilerRegistrationFee);
        BoilerRegistrationFeeActivity list = next(home);
        click(list.binding.addButton);
        AddBoilerRegistrationFeeActivity add = next(list);
        choose(add.binding.spinnerDistrict, "Lahore");
        add.binding.etBoilerNo.setText(boilerNo);
        add.binding.etWorkingPressure.setText("11");
        add.binding.etHeatingSurface.setText("100");
        add.binding.etFactoryName.setText("Model Town Dyeing");
        // Every field is filled here, so a test can blank a single one, as the empty boiler number
        // below does, and know which check refuses it.
        choose(add.binding.spinnerBoilerRegistrationFee, "20000 -");
        return add;
    }

    @Test
    public void registrationPaidByForm32APostsTheDateAndTheChallan() throws Exception {
        AddBoilerRegistrationFeeActivity add = fillForm("LHR-B-2024");
        click(add.binding.btnManualPayment);
        ShadowActivity.IntentForResult launched = shadowOf(add).getNextStartedActivityForResult();
        // The form is built from the launched intent, because Robolectric records the launch for a
        // result but does not start the screen.
        Form32AActivity form = Robolectric.buildActivity(Form32AActivity.class, launched.intent).setup().get();
        // the challan photo: "Take Photo", then the camera's result
        click(form.binding.btnImageChallan);
        form.onContextItemSelected(new RoboMenuItem(1));
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // The camera intent is handed to cameraPicture before the OK result arrives, so the form
        // finds its challan photo when it handles the result.
        cameraPicture(form, camera.intent);
        shadowOf(form).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent());
        // the payment date from the calendar
        pickDate(form.binding.tvCalender, 2026, 11, 14);
        // A month argument of 11 is displayed as 12, so the calendar counts months from zero while
        // the text is the year-month-day date.
        assertEquals("2026-12-14", form.binding.tvCalender.getText().toString());
        click(form.binding.btnSubmit);
        assertTrue(form.isFinishing());
        // Result code 122 and the form's result intent are passed back to the add screen. Only
        // after that does the registration get posted.
        assertEquals(122, shadowOf(form).getResultCode());
        shadowOf(add).receiveResult(launched.intent, 122, shadowOf(form).getResultIntent());
        // The row appears only after the returned result has been handled, so the store is polled
        // for the new boiler number before the row is read.
        waitUntil(() -> !server.store().find("boilerRegistrations",
                row -> "LHR-B-2024".equals(row.get("manufacturerBoilerNo").getAsString())).isEmpty());
        JsonObject row = server.store().find("boilerRegistrations",
                r -> "LHR-B-2024".equals(r.get("manufacturerBoilerNo").getAsString())).get(0);
        assertEquals("2026-12-14", row.get("paidDate").getAsString());
        // The stored row flags the payment as manual. Its challanImage must name a file the server
        // has saved under BoilerImages/, which shows that the photo was uploaded along with the
        // row.
        assertTrue(row.get("iSManual").getAsBoolean());
        assertNotNull(server.store().file("BoilerImages/" + row.get("challanImage").getAsString()));
    }

    @Test
    public void registrationListShowsTheUsersRegistrationsFromTheStore() {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        click(home.llBoilerRegistrationFee);
        BoilerRegistrationFeeActivity list = next(home);
        // Only rows with creatorId 8 are counted. Both the count label and the adapter's item
        // count must match that number once dataItems has been loaded.
        int mine = server.store().find("boilerRegistrations", row -> row.get("creatorId").getAsInt() == 8).size();
        waitUntil(() -> list.dataItems != null);
        assertEquals(String.valueOf(mine), list.binding.countText.getText().toString());
        assertEquals(mine, list.binding.itemsList.getAdapter().getItemCount());
    }

    @Test
    public void registrationWithoutTheBoilerNumberIsRefused() {
        AddBoilerRegistrationFeeActivity add = fillForm("");
        // The row count is taken before submitting, then checked again after a second of idling.
        // This shows that the refusal toast came without any request reaching the store.
        int before = server.store().list("boilerRegistrations").size();
        click(add.binding.btnGeneratePsid);
        assertEquals("Please enter boiler no.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, server.store().list("boilerRegistrations").size());
    }
}
