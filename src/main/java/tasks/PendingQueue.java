package tasks;

/** Holds the future that a queued callable completes. */
public class PendingQueue {
    public final Object future;

    public PendingQueue(Object future) {
        this.future = future;
    }
}
