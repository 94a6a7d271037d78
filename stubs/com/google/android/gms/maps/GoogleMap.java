// Stand-in for Google Maps' GoogleMap: draws nothing, but keeps the markers and camera the app sets, in its delegate.
package com.google.android.gms.maps;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import maps.CallbackWrapper;
import wrappers.ObjectWrapper;

public final class GoogleMap {
    public final Delegate delegate = new Delegate();

    // a callback the app gives the map
    public interface Callback {
    }

    public Marker addMarker(MarkerOptions options) {
        checkMainThread();
        if (options.b == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        Marker marker = new Marker(new Marker.Delegate(options.b));
        delegate.markers.add(marker);
        return marker;
    }

    // like the real map, markers are only touched on the main thread
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }

    // the map as the map service holds it
    public static final class Delegate {
        final List<Marker> markers = Collections.synchronizedList(new ArrayList<Marker>());
        volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2.0F);

        public void updateCamera(ObjectWrapper update) throws RemoteException {
            camera = (CameraPosition) update.unwrap();
        }

        public void setCallback(CallbackWrapper wrapper) throws RemoteException {
        }
    }
}
