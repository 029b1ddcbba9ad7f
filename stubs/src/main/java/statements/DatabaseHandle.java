// Stand-in for DivKit's storage database handle (renamed): the open database.
package statements;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHandle {
    public final SQLiteDatabase database;

    public DatabaseHandle(SQLiteDatabase database) { this.database = database; }
}
