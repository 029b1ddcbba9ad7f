// Stand-in for Cloud Firestore's DocumentReference (not served here).
package com.google.firebase.firestore;

import model.DocumentPathKey;

public final class DocumentReference {
    public final DocumentPathKey key;
    public final FirebaseFirestore firestore;

    public DocumentReference(DocumentPathKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
