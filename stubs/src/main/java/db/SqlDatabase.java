// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SupportSQLiteDatabase under the name the code uses).
package db;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SqlDatabase extends SupportSQLiteDatabase {
    default void execSql(String sql) { execSQL(sql); }
}
