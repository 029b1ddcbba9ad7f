// Stand-in for WorkManager internals (renamed names, not in work-runtime's jar) (work-runtime's JobListenableFuture, which is internal there: a future over the job's settable result).
package futures;

public class JobListenableFuture<R> {
    public final WorkTracker underlying = new WorkTracker();
}
