package tasks;

/** Holds the future that a queued callable completes. */
public class FutureHolder {
    /**
     * Set once in the constructor and typed Object, so readers must cast it.
     */
    public final Object future;

    public FutureHolder(Object future) {
        this.future = future;
    }
}
