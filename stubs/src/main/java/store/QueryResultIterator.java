// Stand-in for Cloud Firestore's QuerySnapshot iterator under a renamed name (not served here).
package store;

import com.google.firebase.firestore.DocumentSnapshot;
import java.util.Iterator;

public class QueryResultIterator implements Iterator<DocumentSnapshot> {
    public final QueryResultIterator source = this;
    public final Iterator<DocumentSnapshot> iterator;

    public QueryResultIterator(Iterator<DocumentSnapshot> iterator) { this.iterator = iterator; }

    public boolean hasNext() { return iterator.hasNext(); }

    public DocumentSnapshot next() { return iterator.next(); }
}
