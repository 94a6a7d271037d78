/*
 * Holds a shared permission array containing only fine location access.
 */
package app.helpers;

import android.Manifest;

public final class PermissionConstants {
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    public static PermissionConstants instance;
}
