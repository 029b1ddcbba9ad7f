/*
 * Runnable that forwards a precomputed boolean to TimeCheckListener.onTimeChecked when run, which
 * DateCheckTask posts to the UI thread; mode does not change behavior, since both branches make
 * the same call.
 */
package app.remoteconfig;

import clicks.TimeCheckListener;

public final class ResultNotifier implements Runnable {
    public final int mode;
    public final TimeCheckListener callback;
    public final boolean result;

    public ResultNotifier(TimeCheckListener callback, boolean result, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                callback.onTimeChecked(result);
                return;
            default:
                callback.onTimeChecked(result);
                return;
        }
    }
}
