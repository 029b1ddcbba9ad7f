// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (FrameworkSQLiteDatabase-style session over one SQLiteDatabase).
package dbsession;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseSession {
    public final Object owner;
    public final SQLiteDatabase database;
    public final SessionHolder holder;

    public DatabaseSession(Object owner, SQLiteDatabase database, SessionHolder holder) {
        this.owner = owner;
        this.database = database;
        this.holder = holder;
    }
}
