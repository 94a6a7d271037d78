// Stand-in for Google Maps' BitmapDescriptorFactory: marker images from drawable resources.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        // The id is ignored here; the library's descriptor draws that resource.
        return new BitmapDescriptor();
    }
}
