// Stand-in for Cloud Firestore's ListenerRegistrationImpl (renamed here; not served): removes a listen.
package store;

import listen.ListenHandle;
import listen.ListenerRegistration;
import listen.TargetRegistry;

public final class ActiveRegistration {
    private final ListenerRegistration listener;
    private final TargetRegistry client;
    private final ListenHandle handle;

    public ActiveRegistration(ListenerRegistration listener, TargetRegistry client, ListenHandle handle, int kind) {
        this.listener = listener;
        this.client = client;
        this.handle = handle;
    }

    public void remove() {
        listener.mute();
        client.stopListening(handle);
    }
}
