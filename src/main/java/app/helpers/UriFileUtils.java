/*
 * Copies the content behind a uri into private storage and returns the copy's path. File uris and
 * uris without a scheme are returned as their own path without copying.
 */
package app.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Path of a picked file from API 28 on, where content uris carry no readable path: the content is
 * copied into the app's files folder under its display name and that copy's path is returned.
 * Null when the uri cannot be read.
 */
public final class UriFileUtils {

    public static String resolvePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // This time-based name is used only when the provider gives no display name.
        String name = "picked_" + System.currentTimeMillis();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // Only the last path segment of the display name is kept. A name like a/b.jpg
                // becomes b.jpg, so the copy always lands directly in the files folder.
                name = new File(cursor.getString(0)).getName();
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // An existing file with the same name is reused, so two picks with equal display names end
        // up sharing one copy.
        File copy = new File(context.getFilesDir(), name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // FileOutputStream truncates an existing file before writing, so the newest pick
            // replaces the older content.
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
