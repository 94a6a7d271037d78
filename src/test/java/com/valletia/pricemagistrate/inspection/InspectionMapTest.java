/*
 * Checks the personal inspection map under Robolectric. Each test logs in, sets last-known fixes
 * through the shadow LocationManager, opens the map from the navigation drawer and waits until its
 * GoogleMap is ready. The first test compares the markers in the six offence lists with the stored
 * inspections, then toggles one filter checkbox. The second moves the own-position marker from one
 * provider's fix to a later simulated fix, then checks that destroying the screen stops every
 * location thread.
 */
package com.valletia.pricemagistrate.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.HandlerThread;
import android.widget.CheckBox;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.InspectionMapsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InspectionMapTest extends AppTestBase {

    @Test
    public void mapHasAMarkerPerInspectionAndAFilterHidesAType() {
        Drawerctivity home = logIn("magistrate", "pass1234");
        // the last known fix of every enabled provider (the map takes the last provider's that has one)
        LocationManager locations = home.getSystemService(LocationManager.class);
        // Every enabled provider gets the same coordinates, so the expected position does not
        // depend on which provider's fix the map uses.
        for (String provider : locations.getProviders(true)) {
            Location here = new Location(provider);
            here.setLatitude(31.52);
            here.setLongitude(74.35);
            shadowOf(locations).setLastKnownLocation(provider, here);
        }
        // Selecting the personal map item starts the map screen, and next(home) takes the activity
        // that home started.
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.menuInspectionMapPersonal));
        InspectionMapsActivity map = next(home);
        // The map arrives asynchronously, so the marker lists are read only after googleMap is
        // set.
        waitUntil(() -> map.googleMap != null);

        // the magistrate's inspections with a drawn offence (1 to 6): 1, 2, 3, 4, 6; 5 is rate list only
        List<JsonObject> mine = server.store().find("inspections", row -> row.get("magistrateID").getAsInt() == 4);
        // There are six stored rows but only five markers, because the row without a drawn offence
        // gets none: 6 - 1 = 5.
        assertEquals(6, mine.size());
        // count treats a list the map never created as empty, so a category with no inspections
        // adds 0 instead of throwing.
        assertEquals(5, count(map.overChargingMarkers) + count(map.adultrationsMarkers) + count(map.hoardingMarkers)
                + count(map.otherOffenceMarkers) + count(map.noOffenceMarkers) + count(map.hoardingInspectionMarkers));
        assertEquals(1, map.overChargingMarkers.size());
        assertEquals(1, map.hoardingMarkers.size());

        // own position
        assertEquals(31.52, map.myLocationMarker.getPosition().latitude, 1e-6);

        CheckBox overCharging = map.findViewById(R.id.checkbox_overCharging);
        // The filter starts checked, so the first click hides the marker and the second restores
        // it. The hoarding marker staying visible shows that the checkbox touches only its own
        // list.
        assertTrue(overCharging.isChecked());
        overCharging.performClick();
        assertFalse(map.overChargingMarkers.get(0).isVisible());
        assertTrue(map.hoardingMarkers.get(0).isVisible());
        overCharging.performClick();
        assertTrue(map.overChargingMarkers.get(0).isVisible());
    }

    @Test
    public void ownMarkerStartsAtTheFixAnyProviderKnowsAndFollowsLaterFixes() throws InterruptedException {
        Drawerctivity home = logIn("magistrate", "pass1234");
        LocationManager locations = home.getSystemService(LocationManager.class);
        List<String> providers = locations.getProviders(true);
        // At least two providers are needed to show that a fix known to just the first one still
        // places the marker.
        assertTrue(providers.size() > 1);
        // only the first provider has a fix
        shadowOf(locations).setLastKnownLocation(providers.get(0), location(providers.get(0), 31.52, 74.35));
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.menuInspectionMapPersonal));
        InspectionMapsActivity map = next(home);
        waitUntil(() -> map.googleMap != null);
        assertEquals(31.52, map.myLocationMarker.getPosition().latitude, 1e-6);

        // a provider reports a move, on its own thread
        shadowOf(locations).simulateLocation(location(providers.get(0), 31.60, 74.40));
        // The move is reported off the test thread, so the test polls until the latitude is within
        // 1e-6 of 31.60 before it checks the longitude.
        waitUntil(() -> Math.abs(map.myLocationMarker.getPosition().latitude - 31.60) < 1e-6);
        assertEquals(74.40, map.myLocationMarker.getPosition().longitude, 1e-6);

        // leaving the map ends the providers' threads
        map.onDestroy();
        // join waits up to five seconds for each thread. A thread still alive after that means
        // onDestroy left it running.
        for (HandlerThread thread : map.locationThreads) {
            thread.join(5000);
            assertFalse(thread.isAlive());
        }
    }

    private static Location location(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time so that it is not dated at time zero.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static int count(List<Marker> markers) {
        return markers == null ? 0 : markers.size();
    }
}
