// Stand-in for Google Maps' MarkerOptions, with the (obfuscated) fields the app sets.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    // position
    public LatLng b;
    // title
    public String c;
    // icon; null for the default pin
    public BitmapDescriptor e;
}
