// Stand-in for Cloud Firestore's Executors.DIRECT_EXECUTOR as the renamed build names it (not served here).
package executors;

public enum InlineExecutor implements java.util.concurrent.Executor {
    INSTANCE;

    public void execute(Runnable task) { task.run(); }
}
