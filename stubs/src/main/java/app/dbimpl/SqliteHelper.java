// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (FrameworkSQLiteOpenHelper as ActionDispatcher names it).
package app.dbimpl;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.db.OpenHelper;
import app.dbcallback.OpenCallback;

public class SqliteHelper implements OpenHelper {
    private final SupportSQLiteOpenHelper delegate;

    public SqliteHelper(Context context, String name, OpenCallback callback, boolean useNoBackupDirectory) {
        delegate = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(callback).noBackupDirectory(useNoBackupDirectory).build());
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() { return delegate.getWritableDatabase(); }
}
