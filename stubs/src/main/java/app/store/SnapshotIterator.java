// Stand-in for Cloud Firestore's QuerySnapshot iterator under a renamed name (not served here).
package app.store;

import com.google.firebase.firestore.DocumentSnapshot;
import java.util.Iterator;

public class SnapshotIterator extends store.QueryResultIterator {
    public SnapshotIterator(Iterator<DocumentSnapshot> it) { super(it); }
}
