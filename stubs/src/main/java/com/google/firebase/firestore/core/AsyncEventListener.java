// Stand-in for Cloud Firestore's AsyncEventListener (not served here): passes events
// to a listener on an executor until muted.
package com.google.firebase.firestore.core;

import java.util.concurrent.Executor;
import store.ResultCallback;

public final class AsyncEventListener {
    private final Executor executor;
    private final ResultCallback listener;
    private volatile boolean muted;

    public AsyncEventListener(Executor executor, ResultCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onEvent(Object view) {
        executor.execute(() -> { if (!muted) listener.onEvent(view); });
    }

    public void mute() { muted = true; }
}
