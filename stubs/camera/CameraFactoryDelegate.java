// Stand-in for Google Maps' camera update factory delegate (what CameraUpdateFactory calls): builds camera updates for the map.
package camera;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import wrappers.ObjectWrapper;

public final class CameraFactoryDelegate {

    // centre on the point at the zoom level
    public ObjectWrapper latLngZoom(LatLng latLng, float zoom) throws RemoteException {
        if (latLng == null) {
            throw new IllegalArgumentException("latLng cannot be null");
        }
        return new ObjectWrapper(new CameraPosition(latLng, zoom));
    }
}
