package com.valletia.pricemagistrate.magistrate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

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

import app.helpers.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTestBase {

    private static NotificationListActivity openNotifications(Drawerctivity home) {
        home.navigationView.getMenu().performIdentifierAction(R.id.menuNotifications, 0);
        return next(home);
    }

    private static TextView badge(Drawerctivity home) {
        View item = home.navigationView.getMenu().findItem(R.id.menuNotifications).getActionView();
        return item.findViewById(R.id.counter);
    }

    private static void resume(Drawerctivity home) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        });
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
        assertEquals(View.INVISIBLE, badge(home).getVisibility());

        k3_2.notificationReceived(home, new OSNotification(7, "Price drive", "A price drive runs this week."));
        k3_2.notificationReceived(home, new OSNotification(8, "Meeting", "Review meeting on Friday."));
        NotificationManager manager = home.getSystemService(NotificationManager.class);
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        assertEquals(home.getColor(R.color.colorPrimary), shadowOf(manager).getNotification(7).color);

        resume(home);
        assertEquals("2", badge(home).getText().toString());
        assertEquals(View.VISIBLE, badge(home).getVisibility());

        openNotifications(home);
        assertEquals(0, PrefsHelper.getInt(home, home.getString(R.string.noOfNotification)));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        resume(home);
        assertEquals(View.INVISIBLE, badge(home).getVisibility());
    }
}
