// Stand-in for Cloud Firestore's gRPC SynchronizationContext.ManagedRunnable as the renamed build names it (not served here): skips its task once cancelled.
package rpc;

public final class CancellableRunnable implements Runnable {
    private final Runnable task;
    public volatile boolean cancelled;

    public CancellableRunnable(Runnable task) { this.task = task; }

    public void run() { if (!cancelled) task.run(); }
}
