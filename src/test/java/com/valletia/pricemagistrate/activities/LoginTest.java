/*
 * Robolectric tests of the login screen against the test server that AppTestBase holds. Each test
 * fills LoginActivity's fields, clicks the button and waits for the reply. It then checks the
 * dialog message, the activity that was started, or the session saved in the "focial-session"
 * shared preferences. The helpers tryLogIn, message, prefs and context are shared by the tests.
 * The version tests change the server's settings object before logging in, so the reply they get
 * carries the new version numbers.
 */
package com.valletia.pricemagistrate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerDashboardActivity;
import com.valletia.pricemagistrate.activities.onspotchecking.SpotCheckingDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.ramzanbazar.RamzanBazarsMonitoringProformaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @Test
    public void eachRoleRangeLandsOnItsHome() {
        assertTrue(logIn("admin", "admin123") instanceof Drawerctivity);
        // The default "" makes a missing key fail the comparison instead of returning null.
        assertEquals("role_type_division", prefs().getString(context().getString(R.string.role_type), ""));
        assertTrue(logIn("magistrate", "pass1234") instanceof Drawerctivity);
        assertEquals("role_type_district", prefs().getString(context().getString(R.string.role_type), ""));
        assertTrue(logIn("spot", "spot1234") instanceof SpotCheckingDashboardActivity);
        assertTrue(logIn("ramzan", "ramzan123") instanceof RamzanBazarsMonitoringProformaActivity);
        assertTrue(logIn("boiler", "boiler123") instanceof BoilerDashboardActivity);
        assertTrue(logIn("petrol", "petrol123") instanceof InspectionPetrolumDashboardActivity);
    }

    @Test
    public void rememberMeRefillsTheFieldsOnTheNextStart() {
        LoginActivity login = start();
        // An empty field on a fresh start shows that nothing is remembered before the box is
        // ticked.
        assertEquals("", login.edtUsername.getText().toString());
        // Clicking the checkbox, rather than setting its state, runs its listener the way a user's
        // tap would.
        login.findViewById(R.id.chkRememberMe).performClick();
        login.edtUsername.setText("magistrate");
        login.edtPassword.setText("pass1234");
        login.btnLogin.performClick();
        assertTrue(next(login) instanceof Drawerctivity);

        // A second start stands for the app's next launch, so the fields must come back from what
        // the first login saved.
        LoginActivity again = start();
        assertEquals("magistrate", again.edtUsername.getText().toString());
        assertEquals("pass1234", again.edtPassword.getText().toString());
    }

    @Test
    public void emptyOrShortFieldsShowErrorsAndSendNothing() {
        LoginActivity login = start();
        // With both fields empty, both fields get their error.
        login.btnLogin.performClick();
        assertEquals(context().getString(R.string.enter_valid_username), login.edtUsername.getError().toString());
        assertEquals(context().getString(R.string.enter_valid_pass), login.edtPassword.getError().toString());

        // The username is now valid but the three-character password is still too short, so only
        // the password error remains.
        login.edtUsername.setText("magistrate");
        login.edtPassword.setText("abc");
        login.btnLogin.performClick();
        assertNull(login.edtUsername.getError());
        assertNotNull(login.edtPassword.getError());
        // The condition is already true, so this call only lets queued work settle before checking
        // that no dialog was shown and no activity was started.
        waitUntil(() -> true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        // tryLogIn returns once a dialog other than the progress dialog is showing, so message()
        // reads the server's reply.
        LoginActivity login = tryLogIn("magistrate", "wrong-pass");
        assertEquals("Invalid username or password", message());
        assertNull(shadowOf(login).peekNextStartedActivity());
        // The screen is not finishing, so the user stays on the form to try again.
        assertFalse(login.isFinishing());
    }

    @Test
    public void inactiveAccountIsRefused() {
        LoginActivity login = tryLogIn("inactive", "pass1234");
        assertEquals("Your account is inactive", message());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void minimumVersionAboveTheAppsShowsTheUpdateDialog() {
        // Both versions are set to 2. The update dialog expected below appears only if the app's
        // own version is under 2.
        server.store().settings().addProperty("minVersion", 2);
        server.store().settings().addProperty("latestVersion", 2);
        LoginActivity login = tryLogIn("magistrate", "pass1234");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The update dialog carries the server's login message.
        assertEquals("Login successful", message());
        // The dialog is not cancelable, so back cannot skip a required update.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + login.getPackageName(), store.getDataString());
        assertTrue(login.isFinishing());
    }

    @Test
    public void closingTheUpdateDialogStopsOnlyWhenTheMinimumVersionIsNewer() {
        // Only the latest version is raised and the minimum is left alone, so the update is
        // optional. Declining it continues to the home screen.
        server.store().settings().addProperty("latestVersion", 2);
        LoginActivity login = tryLogIn("magistrate", "pass1234");
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(next(login) instanceof Drawerctivity);

        // The settings persist for the second login in this test. With the minimum now raised as
        // well, declining finishes the screen and starts nothing.
        server.store().settings().addProperty("minVersion", 2);
        login = tryLogIn("magistrate", "pass1234");
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void launcherReopensOnlyASameDayPetroleumSessionWithAutomaticTime() {
        logIn("petrol", "petrol123");
        // launch() returns what MainActivity started. With automatic time off, even a saved
        // petroleum session goes back to login.
        assertTrue(launch() instanceof LoginActivity); // automatic time off
        Settings.Global.putInt(context().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        assertTrue(launch() instanceof InspectionPetrolumDashboardActivity);

        // The saved login time is moved back one day. Even with automatic time on, the launcher
        // then stops reopening the session.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        prefs().edit().putLong(context().getString(R.string.login_date_milis), yesterday.getTimeInMillis()).commit();
        assertTrue(launch() instanceof LoginActivity);

        // A magistrate session, made with automatic time still on, is also sent to login.
        logIn("magistrate", "pass1234");
        assertTrue(launch() instanceof LoginActivity);
    }

    /**
     * Clicks a dialog button and then lets the click's queued work settle.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        waitUntil(() -> true);
    }

    private static Activity launch() {
        // setup() takes MainActivity through create, start and resume so that its routing runs,
        // and next() returns the activity it started.
        return next(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Types the credentials, submits and waits for the server's reply to be handled. */
    private LoginActivity tryLogIn(String username, String password) {
        LoginActivity login = start();
        login.edtUsername.setText(username);
        login.edtPassword.setText(password);
        login.btnLogin.performClick();
        // The request's progress dialog is also an AlertDialog, so it is excluded. A showing
        // dialog of any other kind means the reply has been handled.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return login;
    }

    private static String message() {
        // This throws if no dialog has been shown yet.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    private static android.content.SharedPreferences prefs() {
        // LogoutTest reads the same preferences file to check that the session was cleared.
        return context().getSharedPreferences("focial-session", Context.MODE_PRIVATE);
    }
}
