// Stand-in for DivKit's storage read handle (renamed): the open database.
package app.storage;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseReader {
    public final SQLiteDatabase db;

    public DatabaseReader(SQLiteDatabase db) { this.db = db; }
}
