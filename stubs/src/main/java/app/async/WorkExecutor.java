// Stand-in for Cloud Firestore's AsyncQueue executor as the renamed build names it (not served here): one worker thread, in order.
package app.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkExecutor implements java.util.concurrent.Executor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) { worker.execute(task); }
}
