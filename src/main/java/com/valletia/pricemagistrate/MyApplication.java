package com.valletia.pricemagistrate;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import startup.AppInitializer;

import com.onesignal.k3_2;

public class MyApplication extends MultiDexApplication {

    static {
        // Runs when the class is initialised, before attachBaseContext and onCreate, so Keys
        // natives are linked before onCreate reads notificationKey.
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
            // Depends on the library loaded in the static block.
            k3_2.S(Keys.notificationKey());

        } catch (Exception e){}
        try {

            k3_2.V(new k3_2.t_2() {
            });
        }
        catch (Exception ignored){

        }
        // This call sits outside both try blocks, so an exception from it propagates out of
        // onCreate.
        k3_2.U(false);
    }

}
