// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SupportSQLiteOpenHelper.Callback as ActionDispatcher names it).
package app.dbcallback;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class OpenCallback extends SupportSQLiteOpenHelper.Callback {
    protected OpenCallback(int version) { super(version); }
}
