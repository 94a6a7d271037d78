package com.valletia.pricemagistrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import com.valletia.pricemagistrate.activities.LoginActivity;
import com.valletia.pricemagistrate.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The program's start: the launcher asks for its permissions, then opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensTheLoginScreen() {
        assertTrue(start() instanceof LoginActivity);
    }

    @Test
    public void refusedPermissionShowsTheRetryDialog() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        main.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.permission_denied_message), shadowOf(dialog).getMessage().toString());
        // only the permission request was started: no login screen
        assertEquals(1, countStarts(main));
    }

    private static int countStarts(MainActivity main) {
        int starts = 0;
        while (shadowOf(main).getNextStartedActivity() != null) {
            starts++;
        }
        return starts;
    }
}
