/*
 * Robolectric test of the personal inspection map opened from the drawer. It fakes a last-known
 * location on every enabled provider, then checks three things: one marker per inspection with a
 * drawn offence, the user's own marker at the faked position, and the over-charging checkbox
 * hiding and showing only its own markers. count treats a marker list the map never created as
 * empty.
 */
package com.valletia.pricemagistrate.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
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
        // the last known fix of every enabled provider (the map takes the last provider's)
        LocationManager locations = home.getSystemService(LocationManager.class);
        // Giving every enabled provider the same fix (31.52, 74.35) means the result does not
        // depend on which provider the map reads.
        for (String provider : locations.getProviders(true)) {
            Location here = new Location(provider);
            here.setLatitude(31.52);
            here.setLongitude(74.35);
            shadowOf(locations).setLastKnownLocation(provider, here);
        }
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.menuInspectionMapPersonal));
        InspectionMapsActivity map = next(home);
        // googleMap is set only once the map is ready, so the test polls for it.
        waitUntil(() -> map.googleMap != null);

        // the magistrate's inspections with a drawn offence (1 to 6): 1, 2, 3, 4, 6; 5 is rate list only
        List<JsonObject> mine = server.store().find("inspections", row -> row.get("magistrateID").getAsInt() == 4);
        assertEquals(6, mine.size());
        // The six marker lists must add up to 5, which is one fewer than the magistrate's six
        // store rows.
        assertEquals(5, count(map.overChargingMarkers) + count(map.adultrationsMarkers) + count(map.hoardingMarkers)
                + count(map.otherOffenceMarkers) + count(map.noOffenceMarkers) + count(map.hoardingInspectionMarkers));
        assertEquals(1, map.overChargingMarkers.size());
        assertEquals(1, map.hoardingMarkers.size());

        // own position
        assertEquals(31.52, map.myLocationMarker.getPosition().latitude, 1e-6);

        CheckBox overCharging = map.findViewById(R.id.checkbox_overCharging);
        assertTrue(overCharging.isChecked());
        // The first click unchecks the box and hides the over-charging marker while the hoarding
        // marker stays visible. The second click brings it back.
        overCharging.performClick();
        assertFalse(map.overChargingMarkers.get(0).isVisible());
        assertTrue(map.hoardingMarkers.get(0).isVisible());
        overCharging.performClick();
        assertTrue(map.overChargingMarkers.get(0).isVisible());
    }

    private static int count(List<Marker> markers) {
        return markers == null ? 0 : markers.size();
    }
}
