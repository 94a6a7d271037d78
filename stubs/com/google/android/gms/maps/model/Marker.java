// Stand-in for Google Maps' Marker: a pin on the map, its state kept by its delegate.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class Marker {
    public final Delegate delegate;

    public Marker(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setVisible(boolean visible) {
        delegate.visible = visible;
    }

    public LatLng getPosition() {
        return delegate.position;
    }

    public boolean isVisible() {
        return delegate.visible;
    }

    // the marker as the map service holds it
    public static final class Delegate {
        volatile LatLng position;
        volatile boolean visible = true;

        public Delegate(LatLng position) {
            this.position = position;
        }

        public void setPosition(LatLng position) throws RemoteException {
            com.google.android.gms.maps.GoogleMap.checkMainThread();
            if (position == null) {
                throw new IllegalArgumentException("latlng cannot be null");
            }
            this.position = position;
        }
    }
}
