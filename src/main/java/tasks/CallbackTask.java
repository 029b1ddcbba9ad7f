package tasks;

import clicks.TimeCheckListener;

/** Reports a failed time check on the UI thread; it counts as "not yet past the hour", so a locked board stays locked. */
public final class CallbackTask implements Runnable {
    public final TimeCheckListener callback;
    public final int kind;

    public CallbackTask(TimeCheckListener callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Always false, whatever kind is, so a failed check never unlocks the board.
        callback.onTimeChecked(false);
    }
}
