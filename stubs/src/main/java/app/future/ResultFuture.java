// Stand-in for WorkManager internals (SettableFuture as CallbackTask names it).
package app.future;

public class ResultFuture extends futures.WorkTracker {
}
