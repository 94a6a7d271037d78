/*
 * Keeps the Application as a plain Context inside a map callback object that the inspection map
 * registers.
 */
package com.valletia.pricemagistrate.activities;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

public final class AppContextHolder implements GoogleMap.Callback {
    public final Context context;

    public AppContextHolder(Application application) {
        context = application;
    }
}
