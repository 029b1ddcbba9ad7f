// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SupportSQLiteOpenHelper.Configuration).
package sqlite;

public class OpenHelperConfiguration {
    public Object context;
    public Object name;
    public Object callback;
    public boolean useNoBackupDirectory;
}
