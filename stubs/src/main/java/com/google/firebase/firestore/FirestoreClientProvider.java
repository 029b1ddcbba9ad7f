// Stand-in for Cloud Firestore's FirestoreClientProvider (not served here): starts the client on
// first use.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreClientProvider {
    public FirestoreClient client;

    public synchronized void ensureConfigured() {
        if (client == null) client = new FirestoreClient();
    }
}
