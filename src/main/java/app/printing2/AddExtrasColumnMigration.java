/*
 * Schema migration that adds an extras BLOB column to transport_contexts and replaces the
 * contexts_backend_priority index with a unique index over backend_name, priority and extras.
 */
package app.printing2;

import android.database.sqlite.SQLiteDatabase;

public final class AddExtrasColumnMigration implements DatabaseSchema.Migration {
    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // This runs after the ALTER because the index needs the new column to exist.
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
