// Stand-in for Cloud Firestore's ListenerRegistrationImpl (not served here): removes a listen.
package com.google.firebase.firestore.core;

public final class ListenerRegistrationImpl {
    private final AsyncEventListener listener;
    private final FirestoreClient client;
    private final QueryListener handle;

    public ListenerRegistrationImpl(AsyncEventListener listener, FirestoreClient client, QueryListener handle, int kind) {
        this.listener = listener;
        this.client = client;
        this.handle = handle;
    }

    public void remove() {
        listener.mute();
        client.stopListening(handle);
    }
}
