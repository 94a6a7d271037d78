/*
 * Schema migration that adds a payload_encoding TEXT column to the events table, so existing rows
 * read NULL there.
 */
package app.printing2;

import android.database.sqlite.SQLiteDatabase;

public final class AddPayloadEncodingMigration implements DatabaseSchema.Migration {
    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
