// Stand-in for Cloud Firestore's FirestoreClientProvider (renamed client.ClientState here; not served): starts the
// client on first use.
package client;

import listen.TargetRegistry;

public final class ClientState {
    public TargetRegistry client;

    public synchronized void ensureConfigured() {
        if (client == null) client = new TargetRegistry();
    }
}
