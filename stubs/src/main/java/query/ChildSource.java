// Stand-in for Firebase Realtime Database's CompleteChildSource.
package query;

import snapshot.IndexKey;
import snapshot.NamedNode;

public interface ChildSource {
    NamedNode childAfter(IndexKey index, NamedNode after, boolean reverse);
}
