/*
 * Each new fix overwrites the static location in BaseActivity and the latitude and longitude in
 * AppState, so readers see the fix from whichever provider reported last. Status and provider
 * changes are ignored.
 */
package listeners;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.valletia.pricemagistrate.activities.BaseActivity;

import state.AppState;

/**
 * Keeps the latest fix from the GPS and network providers in AppState and BaseActivity.
 */
public final class LocationUpdateListener implements LocationListener {

    @Override
    public final void onLocationChanged(Location location) {
        // The whole Location is kept as well, so readers needing more than the two coordinates can
        // use it.
        BaseActivity.currentLocation = location;
        AppState.latitude = location.getLatitude();
        AppState.longitude = location.getLongitude();
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
}
