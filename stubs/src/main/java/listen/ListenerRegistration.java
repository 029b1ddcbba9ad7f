// Stand-in for Cloud Firestore's AsyncEventListener (renamed listen.ListenerRegistration here; not served): passes
// events to a listener on an executor until muted.
package listen;

import async.Executor;
import store.ResultCallback;

public final class ListenerRegistration {
    private final Executor executor;
    private final ResultCallback listener;
    private volatile boolean muted;

    public ListenerRegistration(Executor executor, ResultCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onEvent(Object view) {
        executor.execute(() -> { if (!muted) listener.onEvent(view); });
    }

    public void mute() { muted = true; }
}
