/*
 * Checks location permission and provider state, then registers listeners for GPS and network
 * location updates. checkLocationPermission is the entry point: on API 23 and later it either
 * requests the location permissions or calls ensureLocationEnabled. ensureLocationEnabled either
 * sends the user to the system location settings or calls startLocationUpdates.
 * showLocationPermissionDialog first shows a dialog when fine location is not yet granted.
 * Listeners added by startLocationUpdates build up in locationListeners until stopLocationUpdates
 * unregisters them, and currentLocation is a static field shared by every instance.
 */
package com.valletia.pricemagistrate.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.media.g_2;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.pricemagistrate.R;

import app.helpers.PermissionConstants;

import compat.PermissionCompat;

import listeners.DialogOkListener;
import listeners.LocationUpdateListener;

import java.util.ArrayList;

public class BaseActivity extends AppCompatActivity {

    public LocationManager locationManager;
    /**
     * Static, so every activity extending this class reads and writes the same last location; it
     * stays null until something assigns it.
     */
    public static Location currentLocation;
    /**
     * Holds each listener registered by startLocationUpdates so that stopLocationUpdates can
     * remove them all; each call that has the grant appends one more.
     */
    public ArrayList<LocationListener> locationListeners = new ArrayList<>();

    @TargetApi(Build.VERSION_CODES.M)
    public final void checkLocationPermission() {

        if (PermissionConstants.instance == null) {
            PermissionConstants.instance = new PermissionConstants();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionConstants.instance == null) {
                PermissionConstants.instance = new PermissionConstants();
            }
            // a non-zero result means the permission still has to be requested
            if (g_2.b(this) != 0) {
                // The answer arrives through onRequestPermissionsResult with request code 4;
                // ensureLocationEnabled is not called on this path.
                requestPermissions(PermissionConstants.locationPermissions, 4);
            } else {
                ensureLocationEnabled();
            }
        }else{
            ensureLocationEnabled();
        }
    }

    public final Location startLocationUpdates() {

        locationManager =  (LocationManager) getSystemService(LOCATION_SERVICE);

        LocationListener locationListener = new LocationUpdateListener();

        // Without the fine location grant nothing is registered, and the method just returns the
        // stored currentLocation.
        if ( PermissionCompat.checkSelfPermission( this, android.Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED) {

            // A minimum time and distance of zero ask each provider for every update it produces,
            // and the same listener serves both providers.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener );
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);

            locationListeners.add(locationListener);
        }

        // Returns whatever currentLocation already held when the method was called, because the
        // new updates arrive later through the listener.
        return currentLocation;
    }

    public final void ensureLocationEnabled(){

        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Assigns the field as well as the local variable, so stopLocationUpdates later uses this
        // same manager.
        LocationManager locationMangaer = locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // If a provider check throws, the exception is printed and that provider counts as
        // disabled.
        try {
            gps_enabled = locationMangaer.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch(Exception ex) { ex.printStackTrace(); }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ex) { ex.printStackTrace(); }

        // The toast and the location settings screen (request code 0) appear only when both
        // providers are off. If either provider is on, updates start at once.
        if (!gps_enabled && !network_enabled) {
            try {
                Toast.makeText(BaseActivity.this, getString(R.string.enable_location_message), Toast.LENGTH_LONG).show();
            } catch(Exception ex) {  }

            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(i, 0);
        } else {
            currentLocation = startLocationUpdates();
        }
    }

    public final void showLocationPermissionDialog() {

        // With fine location already granted, the dialog is skipped and the normal permission flow
        // runs.
        if (PermissionCompat.checkSelfPermission( this, android.Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED) {
            checkLocationPermission();
        } else {

            final Dialog dialog = new Dialog(this, R.style.AppTheme);
            dialog.setContentView(R.layout.dialog_show_permission);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Back presses and outside touches can't dismiss the dialog, so the user has to go
            // through the OK button handled by DialogOkListener.
            dialog.setCancelable(false);
            dialog.show();

            View btnOk = dialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(new DialogOkListener(this, dialog));
        }
    }

    public final void stopLocationUpdates(){
        try{
            // Removes every listener collected so far from locationManager, and any exception
            // during removal is caught and ignored.
            if(locationListeners != null && locationListeners.size() > 0) {
                for(LocationListener locationListener: locationListeners)
                    locationManager.removeUpdates(locationListener);
            }
        }
        catch (Exception e) {    }
    }
}
