// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (SupportSQLiteOpenHelper.Factory as ActionDispatcher names it).
package app.db;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig configuration);
}
