/*
 * Holds one app-wide SharedPreferences reference, which stays null until it is assigned.
 */
package app.printing;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public static SharedPreferences preferences;
}
