// Stand-in for Google Maps' RuntimeRemoteException: a failed call to the map service, unchecked.
package errors;

import android.os.RemoteException;

public class RemoteCallException extends RuntimeException {

    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
