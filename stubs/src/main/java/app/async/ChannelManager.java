// Stand-in for Cloud Firestore's AsyncQueue as the renamed build names it (not served here): runs registered work on its executor.
package app.async;

public class ChannelManager {
    public final WorkExecutor executor = new WorkExecutor();

    public void register(Runnable task) { executor.execute(task); }
}
