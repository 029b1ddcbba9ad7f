// Stand-in for Cloud Firestore's DocumentReference under a renamed name (not served here).
package store;

import com.google.firebase.firestore.FirebaseFirestore;
import model.DocumentPathKey;

public final class DocumentHandle {
    public final DocumentPathKey key;
    public final FirebaseFirestore firestore;

    public DocumentHandle(DocumentPathKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
