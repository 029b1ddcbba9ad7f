// Stand-in for Cloud Firestore's IndexBackfiller.Scheduler as the renamed build names it (not served here).
package indexing;

public interface BackgroundTask {
    void start();
}
