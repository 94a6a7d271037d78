/*
 * Shows one shop on a map. onCreate reads a title, a shop name and latitude and longitude strings
 * from the launching intent's extras, then sets up a custom action bar with a title and a back
 * button. onMapReady runs once the map is available: it parses the two coordinate strings, adds a
 * marker labelled with the shop name and moves the camera to it. The fields carry the extras from
 * onCreate to that callback, so onMapReady relies on onCreate having stored them first. Any
 * failure inside onMapReady is swallowed, which leaves the map without a marker.
 */
package com.valletia.pricemagistrate.activities;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.valletia.pricemagistrate.R;

import state.AppState;
import app.helpers.AppUtils;

public class MapsLocationActivity extends AppCompatActivity implements View.OnClickListener, com.google.android.gms.maps.OnMapReadyCallback {
    public Button backButton;
    /**
     * The coordinates are kept as strings and are only turned into doubles in onMapReady.
     */
    public String pageTitle, shopName, latitude, longitude;
    public com.google.android.gms.maps.GoogleMap googleMap;

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, before the id is checked, not only for the back
        // button.
        AppUtils.hideKeyboard(v, MapsLocationActivity.this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_location);
        Bundle extras = getIntent().getExtras();
        // If there are no extras, all four fields stay null. The title is then blank, and the
        // parse in onMapReady throws, so no marker is placed.
        if (extras != null) {
            pageTitle = extras.getString("title");
            shopName = extras.getString("name");
            latitude = extras.getString("lat");
            // The key is "log", not "lon", so it must match what the caller puts into the intent.
            longitude = extras.getString("log");
        }
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.W(this);

        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);


        // The back button and the title are inside the custom action bar layout, so they are found
        // through getCustomView rather than the activity's content view.
        backButton = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        TextView pageTitleText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);

        try {
            // If txtTitle is absent from the custom view, pageTitleText is null, and the resulting
            // exception is swallowed so the screen still opens.
            pageTitleText.setText(pageTitle);
        } catch (Exception ignored) {
        }


        backButton.setOnClickListener(this);
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // Stored in a field so the marker and camera calls below use the same map instance.
        this.googleMap = googleMap;

        try {
            // A string such as "31.52" parses to 31.52. Any non-numeric text throws
            // NumberFormatException, and the outer catch swallows it before a marker is added.
            LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.b = location;
            markerOptions.c = shopName;
            this.googleMap.addMarker(markerOptions);

            // Move the camera to the marker at zoom level 15
            wrappers.ObjectWrapper cameraUpdate;
            try {
                // The camera update comes from a factory held in AppState rather than from the
                // map, and it is checked against being unset before use.
                camera.CameraFactoryDelegate factory = AppState.cameraUpdateFactory;
                AppState.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                // 15.0F is the zoom level, centred on the same position as the marker.
                cameraUpdate = factory.latLngZoom(location, 15.0F);
                AppState.requireNonNull(cameraUpdate);
            } catch (RemoteException e) {
                // RemoteException is checked, so it is rewrapped in an unchecked
                // errors.RemoteCallException. The outer catch (Exception) then catches that too,
                // so no failure leaves this method.
                throw new errors.RemoteCallException(e);
            }
            try {
                // The marker is already added at this point, so a failed camera move leaves it on
                // the map but possibly off-screen.
                this.googleMap.delegate.updateCamera(cameraUpdate);
            } catch (RemoteException e) {
                throw new errors.RemoteCallException(e);
            }

        } catch (Exception ignored) {

        }
    }
}
