/*
 * Keeps rows waiting to be sent, each with a JSON body, a target url and a uuid, in the Unsent_Rec
 * table of the helper's database. open must be called before any query, insert or delete, because
 * they all use the database field that open fills. Most operations hold the shared SyncState.lock,
 * so they do not interleave with other code holding it. Ids come from a counter kept in
 * preferences, not from SQLite.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valletia.pricemagistrate.R;

import app.helpers.PrefsHelper;
import records.UnsentRecord;
import sync.SyncState;

import java.util.ArrayList;
import java.util.Calendar;

public final class UnsentRecordStore {
    /**
     * Null until open is called.
     */
    public SQLiteDatabase database;
    public PriceMagistrateDatabaseHelper helper;

    public UnsentRecordStore(Context context) {
        this.helper = new PriceMagistrateDatabaseHelper(context);
    }

    /**
     * Copies each row of the table into an UnsentRecord; an empty table gives an empty list.
     */
    public final ArrayList<UnsentRecord> getUnsentRecords() {
        ArrayList<UnsentRecord> records = new ArrayList<>();
        synchronized (SyncState.lock) {
            Cursor cursor = this.database.rawQuery("SELECT * FROM Unsent_Rec", null);
            while (cursor.moveToNext()) {
                UnsentRecord unsentRecord = new UnsentRecord();
                unsentRecord.id = cursor.getInt(cursor.getColumnIndex("id"));
                unsentRecord.data = cursor.getString(cursor.getColumnIndex("json_rec"));
                unsentRecord.endpoint = cursor.getString(cursor.getColumnIndex("url"));
                unsentRecord.uniqueId = cursor.getString(cursor.getColumnIndex("uuid"));
                records.add(unsentRecord);
            }
            cursor.close();
        }
        return records;
    }


    public final void close() {
        synchronized (SyncState.lock) {
            this.helper.close();
        }
    }

    /**
     * id goes straight into the where clause, so it must be a numeric string: "5" becomes id=5.
     */
    public final void deleteUnsentRecord(String id) {
        this.database.delete("Unsent_Rec", "id=" + id, null);
    }


    /**
     * Counts by loading every row and taking the cursor's size; it returns 0 when the cursor is
     * null or already closed.
     */
    public final int getUnsentRecordCount() {
        synchronized (SyncState.lock) {
            Cursor cursor = this.database.rawQuery("SELECT * FROM Unsent_Rec", null);
            if (cursor != null && !cursor.isClosed()) {
                int count = cursor.getCount();
                cursor.close();
                return count;
            }
            return 0;
        }
    }

    public final void open() {
        synchronized (SyncState.lock) {
            this.database = this.helper.getWritableDatabase();
        }
    }

    /**
     * Stores the row under the id held in preferences and then saves that id plus one. A stored 7
     * gives a row with id 7 and leaves 8 for the next insert. It returns the row id from insert,
     * which is -1 when the insert fails.
     */
    public final int insertRecord(Context context, String url, String jsonRec, String uuid) {
        synchronized (SyncState.lock) {
            Calendar.getInstance();
            ContentValues contentValues = new ContentValues();
            int unsyncId = PrefsHelper.getUnsyncId(context, context.getString(R.string.un_sync_id));
            contentValues.put("id", Integer.valueOf(unsyncId));
            contentValues.put("json_rec", jsonRec);
            contentValues.put("url", url);
            contentValues.put("uuid", uuid);
            int rowId = (int) this.database.insert("Unsent_Rec", null, contentValues);
            PrefsHelper.saveUnsyncId(unsyncId + 1, context, context.getString(R.string.un_sync_id));
            return rowId;
        }
    }
}
