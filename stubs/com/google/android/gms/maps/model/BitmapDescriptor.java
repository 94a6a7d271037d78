// Stand-in for Google Maps' BitmapDescriptor: the image of a marker, here the drawable resource it comes from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
