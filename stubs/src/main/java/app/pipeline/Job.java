// Stand-in for Cloud Firestore's scheduled job as the renamed build names it (not served here).
package app.pipeline;

public interface Job {
    void run(Object input);
}
