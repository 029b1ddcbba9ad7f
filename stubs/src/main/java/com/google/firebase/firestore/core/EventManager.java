// Stand-in for Cloud Firestore's EventManager (not served here): only its ListenOptions.
package com.google.firebase.firestore.core;

public final class EventManager {
    public static final class ListenOptions {
        public boolean includeDocumentMetadataChanges, includeQueryMetadataChanges, waitForSyncWhenOnline;
    }
}
