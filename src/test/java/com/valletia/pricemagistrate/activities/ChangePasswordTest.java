package com.valletia.pricemagistrate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends AppTestBase {

    @Test
    public void changedPasswordEndsTheSessionAndThenLogsIn() {
        ChangePasswordActivity screen = openFrom(logIn("magistrate", "pass1234"));
        submit(screen, "pass1234", "newpass99", "newpass99");
        LoginActivity login = next(screen);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("newpass99", server.store().first("users", "username", "magistrate").get("password").getAsString());
        assertFalse(context().getSharedPreferences("focial-session", Context.MODE_PRIVATE).contains(
                context().getString(R.string.id)));

        login.edtUsername.setText("magistrate");
        login.edtPassword.setText("newpass99");
        login.btnLogin.performClick();
        assertTrue(next(login) instanceof Drawerctivity);
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() {
        ChangePasswordActivity screen = openFrom(logIn("dc", "dc1234"));
        submit(screen, "notmine1", "newpass99", "newpass99");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Old password is not correct", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(screen).peekNextStartedActivity());
        assertEquals("dc1234", server.store().first("users", "username", "dc").get("password").getAsString());
    }

    @Test
    public void fieldsAreCheckedInOrderBeforeAnythingIsSent() {
        ChangePasswordActivity screen = openFrom(logIn("magistrate", "pass1234"));
        int dialogs = ShadowDialog.getShownDialogs().size();
        submit(screen, "pass1", "newpass99", "newpass99");
        assertEquals(context().getString(R.string.enter_valid_old_pass), ShadowToast.getTextOfLatestToast());
        submit(screen, "pass1234", "new1", "new1");
        assertEquals(context().getString(R.string.enter_valid_pass), ShadowToast.getTextOfLatestToast());
        submit(screen, "pass1234", "newpass99", "Newpass99");
        assertEquals(context().getString(R.string.password_match), ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("pass1234", server.store().first("users", "username", "magistrate").get("password").getAsString());
    }

    @Test
    public void everyHomeWithADrawerOffersIt() {
        openFrom(logIn("spot", "spot1234"));
        openFrom(logIn("petrol", "petrol123"));
        openFrom(logIn("boiler", "boiler123"));
    }

    /** Picks "Change password" in the home's drawer; returns the screen it opens. */
    private static ChangePasswordActivity openFrom(Activity home) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.menuChangePassword, 0);
        Activity screen = next(home);
        assertTrue(screen instanceof ChangePasswordActivity);
        return (ChangePasswordActivity) screen;
    }

    private static void submit(ChangePasswordActivity screen, String old, String fresh, String confirm) {
        screen.input_old_password.setText(old);
        screen.input_new_password.setText(fresh);
        screen.input_confirm_password.setText(confirm);
        screen.btn_change_password.performClick();
        waitUntil(() -> true);
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }
}
