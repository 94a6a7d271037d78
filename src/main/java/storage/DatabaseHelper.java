package storage;

import android.content.Context;

import app.database.PriceMagistrateDatabaseHelper;
import sync.SyncState;

/**
 * Puts the bundled pricemagistrate.db in place before a screen reads or queues records. Creating
 * the helper copies the asset when the file is not on storage yet.
 */
public final class DatabaseHelper {

    public static void initialize(Context context) {
        synchronized (SyncState.lock) {
            new PriceMagistrateDatabaseHelper(context).close();
        }
    }

    public static void init(Context context) {
        initialize(context);
    }

    public static void setup(Context context) {
        initialize(context);
    }
}
