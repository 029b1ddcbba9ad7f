// Stand-in for WorkManager internals (WorkTimer.WorkTimerRunnable: on timeout, removes the id's entries and tells its listener).
package app.util2;

import app.timer.TimeoutListener;

public final class TimeoutTask implements Runnable {
    private final WorkTimer timer;
    private final String workSpecId;

    public TimeoutTask(WorkTimer timer, String workSpecId) {
        this.timer = timer;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        TimeoutListener listener = null;
        synchronized (timer.lock) {
            if (timer.timeouts.remove(workSpecId) != null) listener = (TimeoutListener) timer.listeners.remove(workSpecId);
        }
        if (listener != null) listener.onTimeLimitExceeded(workSpecId);
    }
}
