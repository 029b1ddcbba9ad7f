// Stand-in for Cloud Firestore's limited-concurrency executor of the renamed build (not served here): runs queued tasks while permits last.
package concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public class LimitedExecutor {
    public final Semaphore permits;
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public LimitedExecutor(Executor delegate, int limit) {
        this.delegate = delegate;
        permits = new Semaphore(limit);
    }

    public synchronized void scheduleNext() {
        Runnable next = queue.peek();
        if (next != null && permits.tryAcquire()) delegate.execute(queue.poll());
    }
}
