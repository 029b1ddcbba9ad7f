// Stand-in for Cloud Firestore's AsyncQueue as the renamed build names it (not served here): runs work after a delay on one thread.
package async;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WorkQueue {
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();

    /**
     * Kind is ignored here; Firestore tracks delayed tasks by it.
     */
    public void schedule(TimerKind kind, long delayMs, Runnable task) { worker.schedule(task, delayMs, TimeUnit.MILLISECONDS); }
}
