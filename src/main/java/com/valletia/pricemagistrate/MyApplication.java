/*
 * Loads the native keys library when the class initializes, then runs AppInitializer once the base
 * context attaches. onCreate passes the application and Keys.notificationKey() to k3_2 and
 * registers a callback that saves an opened notification's title and body into preferences.
 * Exceptions in those two steps are swallowed, but the final k3_2 call sits outside any try.
 */
package com.valletia.pricemagistrate;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import startup.AppInitializer;

import com.onesignal.OSNotification;
import com.onesignal.k3_2;

import app.helpers.PrefsHelper;

public class MyApplication extends MultiDexApplication {

    static {
        // Loading in a static block puts the library in place before attachBaseContext or onCreate
        // runs, so the Keys calls made later can resolve their native methods.
        System.loadLibrary("keys");
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppInitializer.initialize(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {

            // OneSignal Initialization

            k3_2.B(this);
            k3_2.S(Keys.notificationKey());

        } catch (Exception e){}
        try {

            k3_2.V(new k3_2.t_2() {
                @Override
                public void notificationOpened(OSNotification notification) {
                    // the homes show these in an alert on their next start
                    PrefsHelper.putString(MyApplication.this, getString(R.string.OpenedNotificationTitle), notification.title);
                    PrefsHelper.putString(MyApplication.this, getString(R.string.OpenedNotificationBody), notification.body);
                }
            });
        }
        catch (Exception ignored){

        }
        k3_2.U(false);
    }

}
