/*
 * Robolectric tests of notifications: the notification list a magistrate sees, and the unread
 * count kept in preferences and shown as a badge in the drawer. Pushes are fed in through
 * k3_2.notificationReceived, which posts system notifications the tests can inspect and tap. The
 * badge only reflects a new count after the home is resumed. Opening the list, or pressing OK on
 * an opened push's alert, returns the count to zero.
 */
package com.valletia.pricemagistrate.magistrate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import com.onesignal.OSNotification;
import com.onesignal.k3_2;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.NotificationListActivity;
import com.valletia.pricemagistrate.model.notification.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.helpers.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTestBase {

    /**
     * Opens the list through the drawer item's handler and returns the activity the home started.
     */
    private static NotificationListActivity openNotifications(Drawerctivity home) {
        home.navigationView.getMenu().performIdentifierAction(R.id.menuNotifications, 0);
        return next(home);
    }

    @Test
    public void listShowsTheUsersNotificationsNewestFirst() {
        Drawerctivity home = logIn("magistrate", "pass1234");
        NotificationListActivity list = openNotifications(home);
        // everyone's, the magistrate's district's and his own; not another district's or user's
        assertEquals(3, list.listView.getAdapter().getCount());
        assertEquals("Ramzan bazar review meeting", ((Notification) list.listView.getAdapter().getItem(0)).getSubject());
        assertEquals("Complaint assigned", ((Notification) list.listView.getAdapter().getItem(1)).getSubject());
        assertEquals("Notified prices revised", ((Notification) list.listView.getAdapter().getItem(2)).getSubject());
    }

    @Test
    public void receivedPushRaisesTheUnreadCountWhichTheListClears() {
        Drawerctivity home = logIn("magistrate", "pass1234");
        assertEquals(View.INVISIBLE, badge(home.navigationView).getVisibility());

        // Pushes 7 and 8 each post a system notification under their own id, tinted with
        // colorPrimary.
        k3_2.notificationReceived(home, new OSNotification(7, "Price drive", "A price drive runs this week."));
        k3_2.notificationReceived(home, new OSNotification(8, "Meeting", "Review meeting on Friday."));
        NotificationManager manager = home.getSystemService(NotificationManager.class);
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        assertEquals(home.getColor(R.color.colorPrimary), shadowOf(manager).getNotification(7).color);

        // The badge reads the stored count only when the home resumes, so it shows "2" only after
        // this call.
        resume(home);
        assertEquals("2", badge(home.navigationView).getText().toString());
        assertEquals(View.VISIBLE, badge(home.navigationView).getVisibility());

        // Opening the list sets the stored count to 0 and cancels every posted notification.
        openNotifications(home);
        assertEquals(0, PrefsHelper.getInt(home, home.getString(R.string.noOfNotification)));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        resume(home);
        assertEquals(View.INVISIBLE, badge(home.navigationView).getVisibility());
    }

    @Test
    public void openedPushShowsItsAlertOnTheHomeAndOkLowersTheCount() throws Exception {
        Drawerctivity home = logIn("magistrate", "pass1234");
        k3_2.notificationReceived(home, new OSNotification(9, "Price drive", "A price drive runs this week."));
        NotificationManager manager = home.getSystemService(NotificationManager.class);
        // Sending the content intent stands in for tapping the notification. Idling the main
        // looper runs the work this queues.
        shadowOf(manager).getNotification(9).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        resume(home);
        // the home's own requests show progress dialogs beside it
        AlertDialog alert = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)).findFirst().get();
        assertEquals("Price drive", shadowOf(alert).getTitle().toString());
        assertEquals("A price drive runs this week.", shadowOf(alert).getMessage().toString());
        // OK clears both the stored count and the stored opened title, and the badge hides again.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, PrefsHelper.getInt(home, home.getString(R.string.noOfNotification)));
        assertEquals("", PrefsHelper.getString(home, home.getString(R.string.OpenedNotificationTitle)));
        assertEquals(View.INVISIBLE, badge(home.navigationView).getVisibility());
    }
}
