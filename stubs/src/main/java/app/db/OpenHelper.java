// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SupportSQLiteOpenHelper as ActionDispatcher names it).
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface OpenHelper {
    SupportSQLiteDatabase getWritableDatabase();
}
