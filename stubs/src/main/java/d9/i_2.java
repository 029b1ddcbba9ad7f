// Stand-in for DivKit's (obfuscated) storage statement: runs against the database.
package d9;

import android.database.sqlite.SQLiteDatabase;

public interface i_2 {
    void a(SQLiteDatabase db);
}
