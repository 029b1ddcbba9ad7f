// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SupportSQLiteOpenHelper.Factory).
package sqlite;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfiguration configuration);
}
