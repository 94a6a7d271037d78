/*
 * Turns a picked file's uri into a filesystem path on older devices. File uris need no lookup;
 * content uris are queried for a single row.
 */
package app.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Path of a picked file below API 28: the file uri's own path, or the media store's DATA column
 * of a content uri. Null when neither is known.
 */
public final class FilePathResolver {

    public static String resolveUriPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            // Any failure of this query, such as a provider without the DATA column or a refused
            // read, is swallowed and ends in a null result.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        } finally {
            // The finally block closes the cursor on every path, including the early return from
            // inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
