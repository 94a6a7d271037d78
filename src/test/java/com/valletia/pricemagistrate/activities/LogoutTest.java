/*
 * Robolectric tests of logging out. Each test logs in through AppTestBase.logIn, calls the logout
 * entry in the home's navigation drawer and answers the confirmation. askToLogOut opens the
 * confirmation and is shared by logOutFrom and the test that answers no. logOutFrom checks a full
 * logout: the login screen started with FLAG_ACTIVITY_CLEAR_TOP, the home finishing, AppState
 * reporting logged out, and the stored response key removed from the session preferences.
 */
package com.valletia.pricemagistrate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AppTestBase {

    @Test
    public void logOutFromTheDrawerHomeReturnsToLogin() {
        logOutFrom(logIn("magistrate", "pass1234"));
    }

    @Test
    public void logOutFromTheOtherHomesReturnsToLogin() {
        // These homes are different activity classes, yet each must have nav_view with a
        // menuLogout item for askToLogOut to work.
        logOutFrom(logIn("spot", "spot1234"));
        logOutFrom(logIn("petrol", "petrol123"));
        logOutFrom(logIn("boiler", "boiler123"));
    }

    @Test
    public void answeringNoKeepsTheSession() {
        Activity home = logIn("magistrate", "pass1234");
        AlertDialog confirm = askToLogOut(home);
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> true);
        // Answering no starts nothing, leaves the home running and keeps the session.
        assertNull(shadowOf(home).peekNextStartedActivity());
        assertFalse(home.isFinishing());
        assertTrue(AppState.isLoggedIn(home));
    }

    private static void logOutFrom(Activity home) {
        // This first check proves the login took effect, so the final isLoggedIn check shows that
        // the logout cleared it.
        assertTrue(AppState.isLoggedIn(home));
        AlertDialog confirm = askToLogOut(home);
        assertEquals(home.getString(R.string.logout_confirmation), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This polls until the login screen's intent appears, rather than settling once.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).peekNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(next(home) instanceof LoginActivity);
        assertTrue(home.isFinishing());
        assertFalse(AppState.isLoggedIn(home));
        Context app = ApplicationProvider.getApplicationContext();
        // contains() checks that the key was removed, not just emptied.
        assertFalse(app.getSharedPreferences("focial-session", Context.MODE_PRIVATE).contains(
                app.getString(R.string.response)));
    }

    private static AlertDialog askToLogOut(Activity home) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's handler without opening the drawer.
        drawer.getMenu().performIdentifierAction(R.id.menuLogout, 0);
        waitUntil(() -> true);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        return confirm;
    }
}
