// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SupportSQLiteOpenHelper).
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface OpenHelper {
    SupportSQLiteDatabase getWritableDatabase();
}
