// Stand-in for WorkManager internals (SettableFuture: completes once with a value, an error or a cancellation).
package futures;

public class WorkTracker {
    private boolean done;
    private boolean cancelled;
    public Object value;
    public Throwable error;

    public synchronized boolean set(Object v) {
        if (done) return false;
        value = v;
        return done = true;
    }

    public synchronized boolean setException(Throwable t) {
        if (done) return false;
        error = t;
        return done = true;
    }

    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done) return false;
        return done = cancelled = true;
    }

    public synchronized boolean isDone() { return done; }

    public synchronized boolean isCancelled() { return cancelled; }
}
