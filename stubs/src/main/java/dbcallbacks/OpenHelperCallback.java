// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SupportSQLiteOpenHelper.Callback).
package dbcallbacks;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class OpenHelperCallback extends SupportSQLiteOpenHelper.Callback {
    protected OpenHelperCallback(int version) { super(version); }
}
