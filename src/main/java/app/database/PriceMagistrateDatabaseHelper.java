/*
 * Opens the app's SQLite database from a folder under the external pictures directory, seeding it
 * from a copy bundled in the assets on first run. The constructor builds the folder path and
 * stores it in the static databasePath. It then either opens and closes the existing file or
 * copies the asset over. copyDatabaseFromAssets reads databasePath, so it must run only after a
 * constructor has set it. onCreate and onUpgrade are empty, so the tables must already be in the
 * copied file.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import sync.SyncState;

import util.PathJoiner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PriceMagistrateDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Shared by every instance and empty until a constructor runs; it ends with a slash so the
     * file name can be appended directly.
     */
    public static String databasePath = "";

    public PriceMagistrateDatabaseHelper(Context context) {
        // The helper gets a full file path, joined by PathJoiner, rather than a bare name, so the
        // database lives on external app storage; it uses version 1 and no cursor factory.
        super(context, PathJoiner.join(new StringBuilder().append(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)), "/com.PITB.pricemagistrate/databases/", "pricemagistrate.db"), null, 1);
        int flag = SyncState.flag;
        StringBuilder sb = new StringBuilder();
        sb.append(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        sb.append("/com.PITB.pricemagistrate/databases/");
        databasePath = sb.toString();
        // The bundled database is copied from assets only when it is not on storage yet
        if (new File(android.support.v4.media.a_2.a(databasePath, "pricemagistrate.db")).exists()) {
            // The database is opened once and closed straight away; nothing keeps the returned
            // handle.
            getReadableDatabase().close();
            return;
        }
        try {
            copyDatabaseFromAssets(context);
        } catch (IOException e) {
            e.getMessage();
        }
    }

    /**
     * Streams the asset in 1024-byte chunks into databasePath plus the file name, creating the
     * folder and an empty file first when needed. FileOutputStream without append truncates, so an
     * existing file is overwritten from the start.
     */
    public static void copyDatabaseFromAssets(Context context) throws IOException {
        InputStream input = context.getAssets().open("pricemagistrate.db");
        String databaseFilePath = PathJoiner.join(new StringBuilder(), databasePath, "pricemagistrate.db");
        File file = new File(databasePath);
        if (!file.exists()) {
            file.mkdirs();
            int flag = SyncState.flag;
        }
        File databaseFile = new File(databaseFilePath);
        if (!databaseFile.exists()) {
            databaseFile.createNewFile();
            int flag = SyncState.flag;
        }
        OutputStream fileOutputStream = new FileOutputStream(databaseFile);
        byte[] buffer = new byte[1024];
        while (true) {
            int read = input.read(buffer);
            // At end of stream read returns -1, so the else branch flushes and closes both streams
            // and ends the copy.
            if (read > 0) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                fileOutputStream.flush();
                fileOutputStream.close();
                input.close();
                return;
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
