// Stand-in for WorkManager internals (obfuscated or renamed names, not in work-runtime's jar) (WorkProgressDao).
package app.model;

public interface ProgressDao {
    void insert(WorkProgress progress);
}
