/*
 * A single static start-up step that installs MultiDex for the given application. Calling it later
 * than attachBaseContext risks classes from secondary dex files failing to load.
 */
package startup;

import android.app.Application;

import androidx.multidex.MultiDex;

/**
 * Start-up work that has to run in attachBaseContext, before any other class of the app loads.
 */
public final class AppInitializer {

    public static void initialize(Application application) {
        // Loads the secondary dex files on devices whose runtime does not do it itself.
        MultiDex.install(application);
    }
}
