// Stand-in for Google Maps' internal wrapper in which the app hands its map callback to the map service.
package maps;

import com.google.android.gms.maps.GoogleMap;

/**
 * The callback passed in is dropped, so nothing ever calls it back, unlike the Google Maps
 * wrapper, which passes the service's calls on to it.
 */
public final class CallbackWrapper {

    public CallbackWrapper(GoogleMap.Callback callback) {
    }
}
