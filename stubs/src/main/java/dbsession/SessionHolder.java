// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (the per-database session lock holder).
package dbsession;

public class SessionHolder {
    public final Object lock = new Object();
}
