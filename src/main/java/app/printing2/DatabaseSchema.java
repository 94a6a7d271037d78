/*
 * Declares Migration, a single step that changes an open SQLiteDatabase in place and returns
 * nothing.
 */
package app.printing2;

import android.database.sqlite.SQLiteDatabase;

/**
 * Steps that bring the event database from one schema version to the next.
 */
public final class DatabaseSchema {
    public interface Migration {
        void migrate(SQLiteDatabase db);
    }
}
