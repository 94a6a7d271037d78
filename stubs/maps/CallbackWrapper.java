// Stand-in for Google Maps' internal wrapper that carries an app's map callback to the map service.
package maps;

import com.google.android.gms.maps.GoogleMap;

public final class CallbackWrapper {
    public final GoogleMap.Callback callback;

    public CallbackWrapper(GoogleMap.Callback callback) {
        this.callback = callback;
    }
}
