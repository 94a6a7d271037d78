/*
 * Loads a whole table from the bundled price database into NameIdInfo objects while holding the
 * shared SyncState lock. Each call opens a fresh database helper and closes it in finally. Every
 * row supplies an id and a name, plus district and division ids when the table has those columns.
 */
package app.helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valletia.pricemagistrate.model.NameIdInfo;

import app.database.PriceMagistrateDatabaseHelper;
import sync.SyncState;

import java.util.ArrayList;

/**
 * Reads the lists shipped in pricemagistrate.db (tehsil, bazars, pack) as id/name pairs, in the
 * order of the table. Gives an empty list when the table cannot be read.
 */
public final class PriceDbHelper {

    public static ArrayList<NameIdInfo> loadAll(Context context, String table) {
        ArrayList<NameIdInfo> list = new ArrayList<>();
        // Holding SyncState.lock keeps this read from running at the same time as any other code
        // synchronized on that lock.
        synchronized (SyncState.lock) {
            PriceMagistrateDatabaseHelper helper = new PriceMagistrateDatabaseHelper(context);
            try {
                SQLiteDatabase db = helper.getReadableDatabase();
                Cursor cursor = db.query(table, null, null, null, null, null, null);
                // getColumnIndex returns -1 for a missing column, so tables without district_id or
                // division_id still load and leave those fields unset.
                int districtColumn = cursor.getColumnIndex("district_id");
                int divisionColumn = cursor.getColumnIndex("division_id");
                while (cursor.moveToNext()) {
                    NameIdInfo info = new NameIdInfo();
                    // id and name are required. If a table lacks either, getColumnIndexOrThrow
                    // throws, the exception is printed, and the rows read so far are returned.
                    info.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
                    info.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                    if (districtColumn >= 0) {
                        info.setDistrictId(cursor.getString(districtColumn));
                    }
                    if (divisionColumn >= 0) {
                        info.setDivisionId(cursor.getString(divisionColumn));
                    }
                    list.add(info);
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                helper.close();
            }
        }
        return list;
    }

    public static ArrayList<NameIdInfo> getNameIdList(Context context, String table) {
        return loadAll(context, table);
    }
}
