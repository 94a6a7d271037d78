/*
 * Maps results in three roles, with kind choosing what apply does. Kind 1 throws a LockException
 * with the given throwable as cause. Kind 2 reads a single long from a cursor's first row. Any
 * other kind joins the first column's blobs from every row into one array. extract works apart
 * from kind and names the device form factor from its system features.
 */
package app.printing;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;

import java.util.ArrayList;

import app.platform.VersionComponent;
import app.storage.EventStore;
import app.sync.LockException;

public final class ResultMapper implements com.alrilia.printama.PrinterConnector.ConnectionListener, EventStore.Transform, VersionComponent.Extractor {
    @Override
    public final Object apply(Object result) {
        switch (kind) {
            case 1:
                // result must be a Throwable; the cast fails for any other type.
                throw new LockException("Timed out while trying to acquire the lock.",
                        (Throwable) result);
            case 2: {
                Cursor cursor = (Cursor) result;
                // Only the first row is read; an empty cursor gives null instead of a value.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
            default: {
                // Joins the blob column of every row into one array.
                Cursor cursor = (Cursor) result;
                ArrayList arrayList = new ArrayList();
                int size = 0;
                // The first pass gathers each blob and adds up the total length, so the output
                // array is allocated once at the right size. Each blob must be non-null.
                while (cursor.moveToNext()) {
                    byte[] value = cursor.getBlob(0);
                    arrayList.add(value);
                    size += value.length;
                }
                byte[] joined = new byte[size];
                int offset = 0;
                // Each chunk is copied at the running offset: chunks of 3 and 5 bytes give an
                // 8-byte array with the second chunk starting at index 3. No rows gives a
                // zero-length array.
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
            }
        }
    }

    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    // Device form factor derived from the system features.
    @Override
    public final String extract(Context context) {
        String featureType;
        int sdk = Build.VERSION.SDK_INT;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            featureType = "tv";
        } else if (sdk >= 20 && packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            featureType = "watch";
        } else if (sdk >= 23 && packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            featureType = "auto";
        } else if (sdk >= 26 && packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            featureType = "embedded";
        } else {
            featureType = "";
        }
        return featureType;
    }
}
