// Stand-in for Cloud Firestore's document listener adapter (renamed store.ResultCallback here; not served): turns a
// view of matching documents into the snapshot of one document.
package store;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import java.util.List;

public final class ResultCallback {
    private final DocumentReference doc;
    private final FirstSnapshotListener target;

    public ResultCallback(DocumentReference doc, FirstSnapshotListener target, int kind) {
        this.doc = doc;
        this.target = target;
    }

    public void onEvent(Object view) {
        List<?> docs = (List<?>) view;
        target.onEvent(docs.isEmpty() ? DocumentSnapshot.of(doc.key, null) : (DocumentSnapshot) docs.get(0));
    }
}
