/*
 * Tracks one timeout per work spec id on a single scheduled thread. startTimer replaces any
 * earlier entry for the same id and schedules a timeout task; stopTimer drops the id's task and
 * listener from the maps. Both maps are changed only under the shared lock.
 */
package app.util2;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public static final String TAG;
    public final HashMap listeners;
    public final ScheduledExecutorService executor;
    public final HashMap timeouts;
    public final Object lock;

    static {
        TAG = androidx.work.Logger.tagWithPrefix("WorkTimer");
    }

    public WorkTimer() {
        WorkThreadFactory threadFactory = new WorkThreadFactory();
        // The thread factory's counter starts at zero before the executor is created with it.
        threadFactory.count = 0;
        this.timeouts = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void startTimer(String workSpecId, app.timer.TimeoutListener listener) {
        synchronized (this.lock) {
            androidx.work.Logger.get().debug(TAG, "Starting timer for " + workSpecId);
            // Restarting an id first clears its old entry, so each id has at most one task and one
            // listener in the maps.
            stopTimer(workSpecId);
            TimeoutTask timeoutTask = new TimeoutTask(this, workSpecId);
            this.timeouts.put(workSpecId, timeoutTask);
            this.listeners.put(workSpecId, listener);
            // The timeout is 600000 ms, which is ten minutes from this call.
            this.executor.schedule(timeoutTask, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (this.lock) {
            // The listener is removed only when a task was registered for the id. Stopping an
            // unknown id does nothing, and the scheduled task itself stays queued on the executor.
            if (this.timeouts.remove(workSpecId) != null) {
                androidx.work.Logger.get().debug(TAG, "Stopping timer for " + workSpecId);
                this.listeners.remove(workSpecId);
            }
        }
    }
}
