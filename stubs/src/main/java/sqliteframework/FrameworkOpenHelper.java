// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (FrameworkSQLiteOpenHelper); opens through the framework SQLite helper of androidx.sqlite.
package sqliteframework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import dbcallbacks.OpenHelperCallback;
import sqlite.OpenHelper;

public class FrameworkOpenHelper implements OpenHelper {
    private final SupportSQLiteOpenHelper delegate;

    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory) {
        delegate = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(callback).noBackupDirectory(useNoBackupDirectory).build());
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() { return delegate.getWritableDatabase(); }
}
