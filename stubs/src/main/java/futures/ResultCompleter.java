// Stand-in for WorkManager internals (renamed names, not in work-runtime's jar) (CallbackToFutureAdapter.Completer's fields).
package futures;

public class ResultCompleter {
    public boolean attempted;
    public Object tag;
    public SafeFuture future = new SafeFuture();
    public WorkTracker cancellationFuture = new WorkTracker();

    public static class SafeFuture {
        public final WorkTracker delegate = new WorkTracker();
    }
}
