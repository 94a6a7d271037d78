/*
 * Shows the inspection records held in AppState as pins on a Google map, with one pin image and
 * one marker list per offence ID, plus a marker that follows the device's position. onCreate sets
 * up the action bar and map fragment. onMapReady keeps the map and, once fine location is granted
 * at install or at runtime under request code 1, calls loadMarkersAndLocation. That method places
 * the pins, centres the camera on a cached fix and starts one listener thread per enabled
 * provider, whose updates reach updateMyLocationMarker through the UI thread. Checkboxes toggle
 * each list's visibility, and onDestroy stops the updates and quits the threads.
 */
package com.valletia.pricemagistrate.activities;

import storage.FileStorage;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.helpers.AppUtils;

import camera.CameraFactoryDelegate;

import permissions.PermissionChecker;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.inspectionmap.InspectionMapInfo;

import dialogs.OkClickListener;

import errors.RemoteCallException;

import state.AppState;

import java.util.ArrayList;
import java.util.List;

import maps.CallbackWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;

import wrappers.ObjectWrapper;

import permissions.PermissionRequester;

public class InspectionMapsActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {
    /**
     * Only fine location is asked for. onMapReady and onRequestPermissionsResult both test this
     * same array, and it is requested under code 1, the only code onRequestPermissionsResult acts
     * on.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION};
    public LocationManager locationManager;
    /**
     * Filled alongside locationThreads, one entry per provider whose setup got through without a
     * SecurityException, so that onDestroy can remove each listener's updates.
     */
    public ArrayList<LocationListener> locationListeners;
    /**
     * A provider's thread is added right after it starts and before the update request, so it is
     * recorded and later quit even when that provider's request throws.
     */
    public ArrayList<HandlerThread> locationThreads;
    /**
     * One list per offence ID: 1 overcharging, 2 adultration, 3 hoarding, 6 hoarding inspection, 4
     * other and 5 none. Each list stays null until its first pin is placed, and while a list is
     * null, the try block in onCheckboxClicked makes that checkbox do nothing.
     */
    public ArrayList<Marker> overChargingMarkers, adultrationsMarkers, hoardingMarkers,
            hoardingInspectionMarkers, otherOffenceMarkers, noOffenceMarkers;
    public Marker myLocationMarker;
    public ArrayList<InspectionMapInfo> inspectionMaps;
    public GoogleMap googleMap;
    /**
     * A zero in either coordinate means no fix, so updateMyLocationMarker draws nothing, even for
     * a real fix exactly on the equator or the prime meridian. These fields are written from the
     * location callbacks and read on the UI thread.
     */
    public double latitude = 0, longitude = 0;
    public LinearLayout agentsLayout;

    /**
     * Builds the screen once. It takes the inspection list from AppState, puts a custom title bar
     * with a back button in the action bar, and routes both the back button and the show/hide bar
     * to onClick.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_maps);
        agentsLayout =  findViewById(R.id.ll_lagents);
        RelativeLayout show_hide = findViewById(R.id.ll_show_hide);
        show_hide.setOnClickListener(this);
        // Read here, before the map exists; loadMarkersAndLocation later works from this field,
        // and a null or empty list only skips the pins while location setup still runs.
        inspectionMaps = AppState.inspectionMapListInfo.getData();
        //Toolbar Action Bar Setting Start
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM); //DISPLAY_SHOW_CUSTOM
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        View view = getSupportActionBar().getCustomView();
        TextView title = (TextView) view.findViewById(R.id.txtTitle);
        title.setText(getString(R.string.inspection_map));
        Button back = (Button) view.findViewById(R.id.btnBack);
        back.setOnClickListener(this);
        //Toolbar Action Bar Setting Finish
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.W(this);
    }

    /**
     * googleMap is stored first because loadMarkersAndLocation and updateMyLocationMarker use it.
     * Before API 23 the permission is granted at install, so loading starts at once; from API 23 a
     * missing grant is requested and loading waits for onRequestPermissionsResult.
     */
    @Override
    public final void onMapReady(GoogleMap loadedMap) {
        googleMap = loadedMap;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            loadMarkersAndLocation();
        } else {
            if (!AppUtils.hasPermissions(InspectionMapsActivity.this, LOCATION_PERMISSIONS)) {
                // Permission is missing and must be requested.
                PermissionRequester.requestPermissions(this, LOCATION_PERMISSIONS, 1);
            } else {
                loadMarkersAndLocation();
            }
        }

    }

    /**
     * Expects googleMap to be set and location permission to be held. RemoteExceptions from the
     * camera and callback calls escape as RemoteCallException, unlike the per-record errors, which
     * are dropped.
     */
    public final void loadMarkersAndLocation() {
        if (inspectionMaps != null && inspectionMaps.size() > 0) {
            for (int i = 0; i < inspectionMaps.size(); i++) {
                // Per-record try: a record whose latitude or longitude is null or not a number,
                // such as "12,5", makes parseDouble throw, and only that record is dropped while
                // the loop moves on.
                try {
                    InspectionMapInfo inspectionMapInfo = inspectionMaps.get(i);
                    double lat = Double.parseDouble(inspectionMapInfo.getLatitude());
                    double lon = Double.parseDouble(inspectionMapInfo.getLongitude());
                    // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so a
                    // stored longitude of 190 lands at -170. An offence ID outside 1 to 6 matches
                    // no branch below and gets no pin.
                    LatLng position = new LatLng(lat, lon);
                    // Over Charging
                    if (inspectionMapInfo.getOffenceID() == 1) {
                        // Created only on first use; if this method runs again, new markers are
                        // appended to the same list.
                        if (overChargingMarkers == null) {
                            overChargingMarkers = new ArrayList<>();
                        }
                        MarkerOptions options = new MarkerOptions();
                        // b: position, c: title, e: icon
                        options.b = position;
                        options.c = inspectionMapInfo.getOffence();
                        options.e = FileStorage.fromResource(R.drawable.over_charging_pin);
                        // The Marker returned by addMarker is kept so onCheckboxClicked can later
                        // change its visibility.
                        overChargingMarkers.add(googleMap.addMarker(options));
                    }
                    // Adultration
                    else if (inspectionMapInfo.getOffenceID() == 2) {
                        if (adultrationsMarkers == null) {
                            adultrationsMarkers = new ArrayList<>();
                        }
                        MarkerOptions options = new MarkerOptions();
                        options.b = position;
                        options.c = inspectionMapInfo.getOffence();
                        options.e = FileStorage.fromResource(R.drawable.adultrations_pin);
                        adultrationsMarkers.add(googleMap.addMarker(options));
                    }
                    // Hoarding
                    else if (inspectionMapInfo.getOffenceID() == 3) {
                        if (hoardingMarkers == null) {
                            hoardingMarkers = new ArrayList<>();
                        }
                        MarkerOptions options = new MarkerOptions();
                        options.b = position;
                        options.c = inspectionMapInfo.getOffence();
                        options.e = FileStorage.fromResource(R.drawable.hoarding_pin);
                        hoardingMarkers.add(googleMap.addMarker(options));
                    }
                    // Hoarding Inspection
                    else if (inspectionMapInfo.getOffenceID() == 6) {
                        if (hoardingInspectionMarkers == null) {
                            hoardingInspectionMarkers = new ArrayList<>();
                        }
                        MarkerOptions options = new MarkerOptions();
                        options.b = position;
                        options.c = inspectionMapInfo.getOffence();
                        options.e = FileStorage.fromResource(R.drawable.hoarding_inspection_pin);
                        hoardingInspectionMarkers.add(googleMap.addMarker(options));
                    }
                    // Other Offence
                    else if (inspectionMapInfo.getOffenceID() == 4) {
                        if (otherOffenceMarkers == null) {
                            otherOffenceMarkers = new ArrayList<>();
                        }
                        MarkerOptions options = new MarkerOptions();
                        options.b = position;
                        options.c = inspectionMapInfo.getOffence();
                        options.e = FileStorage.fromResource(R.drawable.other_offence_pin);
                        otherOffenceMarkers.add(googleMap.addMarker(options));
                    }
                    // No Offence
                    else if (inspectionMapInfo.getOffenceID() == 5) {
                        if (noOffenceMarkers == null) {
                            noOffenceMarkers = new ArrayList<>();
                        }
                        MarkerOptions options = new MarkerOptions();
                        options.b = position;
                        options.c = inspectionMapInfo.getOffence();
                        options.e = FileStorage.fromResource(R.drawable.no_offence_pin);
                        noOffenceMarkers.add(googleMap.addMarker(options));
                    }
                } catch (Exception ex) {
                }
            }
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only the providers enabled right now; one enabled later gets no
        // listener, since onProviderEnabled below does nothing.
        List<String> providers = locationManager.getProviders(true);
        // Stays null when no provider has a cached fix; the camera is then left where it is, and
        // the own-position marker waits for the first update.
        Location loc = null;
        locationListeners = new ArrayList<>();
        locationThreads = new ArrayList<>();
        for (String provider : providers) {
            try {
                LocationListener locationListener = new LocationListener() {
                    @Override
                    public final void onLocationChanged(Location location) {
                        // The coordinate fields are written here, off the UI thread, and
                        // updateMyLocationMarker reads them after the posted runnable reaches the
                        // UI thread.
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            // Markers may only be touched on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    updateMyLocationMarker();
                                }
                            });
                        }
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
                };
                // Each provider gets its own thread, so onLocationChanged runs off the main
                // thread. The threads are quit in onDestroy.
                HandlerThread thread = new HandlerThread("LocationHandlerThread"); // Create a new thread
                // start must come before getLooper, which returns null for a thread that hasn't
                // started and otherwise blocks until the looper exists.
                thread.start();
                locationThreads.add(thread);
                Looper looper = thread.getLooper(); // Get its looper
                // Asks for updates at intervals of at least 1000 ms and only after at least 1.5 m
                // of movement.
                locationManager.requestLocationUpdates(provider, 1000, (float) 1.5, locationListener, looper);
                // The last provider that has a fix wins.
                Location lastKnown = locationManager.getLastKnownLocation(provider);
                if (lastKnown != null) {
                    loc = lastKnown;
                }
                // Recorded only after both requestLocationUpdates and getLastKnownLocation
                // succeed; a SecurityException from either skips this and goes on to the next
                // provider.
                locationListeners.add(locationListener);
            } catch (SecurityException se) {

            }
        }
        if (loc != null) {
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);
            // Called directly rather than posted, because this method runs from onMapReady or
            // onRequestPermissionsResult on the UI thread.
            updateMyLocationMarker();
            // Centre the camera on the last known location at zoom 12
            ObjectWrapper cameraUpdate;
            // Any RemoteException from the factory or the map delegate is rethrown as an unchecked
            // RemoteCallException, so it leaves the method instead of being ignored.
            try {
                CameraFactoryDelegate factory = AppState.cameraUpdateFactory;
                AppState.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                cameraUpdate = factory.latLngZoom(latLng, 12.0F);
                AppState.checkNotNull(cameraUpdate);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            try {
                this.googleMap.delegate.updateCamera(cameraUpdate);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }
        // Registered on every call, with or without a fix; the holder carries the Application
        // context, not this Activity.
        AppContextHolder contextHolder = new AppContextHolder(getApplication());
        try {
            this.googleMap.delegate.setCallback(new CallbackWrapper(contextHolder));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Adds the marker on the first call with a non-zero position and moves it afterwards. The
     * outer catch swallows every failure, including the RemoteCallException rethrown below, so a
     * failed update leaves the marker as it was.
     */
    public final void updateMyLocationMarker() {
        try {
            if (latitude != 0 && longitude != 0) {
                LatLng latLng = new LatLng(latitude, longitude);
                if (myLocationMarker == null) {
                    MarkerOptions options = new MarkerOptions();
                    options.b = latLng;
                    options.c = "Your Location";
                    myLocationMarker = googleMap.addMarker(options);
                } else {
                    try {
                        myLocationMarker.delegate.setPosition(latLng);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Uses the clicked checkbox's new state to show or hide every marker in the matching category
     * list; any other view id is ignored.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();
        // Check which checkbox was clicked
        switch (view.getId()) {
            case R.id.checkbox_overCharging:
                try {
                    for (int j = 0; j < overChargingMarkers.size(); j++) {
                        overChargingMarkers.get(j).setVisible(checked);
                    }
                } catch (Exception exp) {
                }
                break;
            case R.id.checkboxAdultrations:
                try {
                    for (int j = 0; j < adultrationsMarkers.size(); j++) {
                        adultrationsMarkers.get(j).setVisible(checked);
                    }
                } catch (Exception exp) {
                }
                break;
            case R.id.checkboxHoarding:
                try {
                    for (int j = 0; j < hoardingMarkers.size(); j++) {
                        hoardingMarkers.get(j).setVisible(checked);
                    }
                } catch (Exception exp) {
                }
                break;
            case R.id.checkboxHoardingInspection:
                try {
                    for (int j = 0; j < hoardingInspectionMarkers.size(); j++) {
                        hoardingInspectionMarkers.get(j).setVisible(checked);
                    }
                } catch (Exception exp) {
                }
                break;
            case R.id.checkboxOtherOffences:
                try {
                    for (int j = 0; j < otherOffenceMarkers.size(); j++) {
                        otherOffenceMarkers.get(j).setVisible(checked);
                    }
                } catch (Exception exp) {
                }
                break;
            case R.id.checkboxNoOffences:
                try {
                    for (int j = 0; j < noOffenceMarkers.size(); j++) {
                        noOffenceMarkers.get(j).setVisible(checked);
                    }
                } catch (Exception exp) {
                }
                break;
        }
    }

    /**
     * removeUpdates runs only while fine location is still granted. Otherwise that step and the
     * clearing of locationManager are skipped, and only the threads are quit.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            try {
                if (PermissionChecker.checkSelfPermission(InspectionMapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        if (locationListeners != null && locationListeners.size() > 0) {
                            for (LocationListener locationListener : locationListeners) {
                                locationManager.removeUpdates(locationListener);
                            }
                        }
                    } catch (Exception exp) {

                    }
                    locationManager = null;
                }
            } catch (Exception exp) {

            }
        }
        if (locationThreads != null) {
            for (HandlerThread thread : locationThreads) {
                // quit stops the looper without handling messages still queued, so pending
                // location callbacks are dropped.
                thread.quit();
            }
        }
    }

    /**
     * Re-checks the permission with AppUtils instead of reading grantResults. On denial it shows
     * an alert whose OK button uses OkClickListener; on a grant it loads, since onMapReady
     * returned without doing so.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (!AppUtils.hasPermissions(InspectionMapsActivity.this, LOCATION_PERMISSIONS)) {
                String message = getString(R.string.permission_denied_message);
                AlertDialog.Builder builder = new AlertDialog.Builder(InspectionMapsActivity.this);
                builder.setTitle(getString(R.string.alert))
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.ok), new OkClickListener(InspectionMapsActivity.this));
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                loadMarkersAndLocation();
            }
        }
    }

    /**
     * Hides the keyboard first, then finishes for the back button, or toggles agentsLayout for the
     * ll_show_hide bar.
     */
    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(v, InspectionMapsActivity.this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.ll_show_hide) {
            // The up arrow shows while the panel is open and the down arrow while it is closed;
            // the arrows switch through INVISIBLE, so each keeps its space in the layout. A panel
            // that is INVISIBLE matches neither branch and is left unchanged.
            if (agentsLayout.getVisibility() == View.GONE) {

                agentsLayout.setVisibility(View.VISIBLE);
                ImageView up_arrow = (ImageView) findViewById(R.id.imageViewUpArrow);
                ImageView down_arrow = (ImageView) findViewById(R.id.imageViewDownArrow);
                up_arrow.setVisibility(View.VISIBLE);
                down_arrow.setVisibility(View.INVISIBLE);
            } else if (agentsLayout.getVisibility() == View.VISIBLE) {
                agentsLayout.setVisibility(View.GONE);
                ImageView up_arrow = (ImageView) findViewById(R.id.imageViewUpArrow);
                ImageView down_arrow = (ImageView) findViewById(R.id.imageViewDownArrow);
                up_arrow.setVisibility(View.INVISIBLE);
                down_arrow.setVisibility(View.VISIBLE);
            }
        }
    }
}
