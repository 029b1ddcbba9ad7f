// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SupportSQLiteOpenHelper.Configuration as ActionDispatcher names it).
package app.db;

import android.content.Context;

public class OpenHelperConfig {
    public final Context context;
    public final boolean useNoBackupDirectory;
    public final String name;
    public final Object callback;
    public final int flags;

    public OpenHelperConfig(Context context, boolean useNoBackupDirectory, String name, Object callback, int flags) {
        this.context = context;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.name = name;
        this.callback = callback;
        this.flags = flags;
    }
}
