/*
 * Handles each remote notification that OneSignal receives. It wraps the incoming notification in
 * an OSMutableNotification and gives that copy a NotificationStyler built from 6 and the context.
 * It passes the copy back through the event's a method, then adds one to a notification count kept
 * in preferences.
 */
package com.valletia.pricemagistrate.handler;

import android.content.Context;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.valletia.pricemagistrate.R;

import app.helpers.PrefsHelper;
import notification.NotificationStyler;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
	@Override
	public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
		OSNotification mutableNotification = notificationReceivedEvent.d;
		// The copy, not the event's own notification, is the one given the styler and passed back
		// to the event.
		OSNotification mutableCopy = new OSMutableNotification(mutableNotification);
		mutableCopy.a = new NotificationStyler(6, context);
		notificationReceivedEvent.a(mutableCopy);
		try {
			// The count is stored under the key read from the noOfNotification string resource.
			// For example, a stored 4 becomes 5. It is updated after the event gets the copy, and
			// any exception from reading or writing it is caught and dropped, so the notification
			// handling above is not undone.
			int noOfNotifications = PrefsHelper.getInt(context, context.getString(R.string.noOfNotification)) + 1;
			PrefsHelper.putInt(noOfNotifications, context, context.getString(R.string.noOfNotification));
		} catch (Exception ignore) {
		}
	}
}
