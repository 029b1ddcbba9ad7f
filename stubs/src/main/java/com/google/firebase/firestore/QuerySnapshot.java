// Stand-in for Cloud Firestore's QuerySnapshot (not served here).
package com.google.firebase.firestore;

import app.store.SnapshotIterator;
import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    protected List<DocumentSnapshot> docs;

    public static QuerySnapshot of(List<DocumentSnapshot> docs) {
        QuerySnapshot s = new QuerySnapshot();
        s.docs = docs;
        return s;
    }

    public SnapshotIterator iterator() { return new SnapshotIterator(docs.iterator()); }

    public boolean isEmpty() { return docs.isEmpty(); }

    public int size() { return docs.size(); }

    /**
     * A raw list copy, whereas the SDK returns a typed List<DocumentSnapshot>.
     */
    public ArrayList getDocuments() { return new ArrayList<>(docs); }
}
