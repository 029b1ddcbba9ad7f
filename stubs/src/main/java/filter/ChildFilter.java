// Stand-in for Firebase Realtime Database's NodeFilter as used by limit filters.
package filter;

import core.ConfigScope;
import core.EventSink;
import snapshot.ChildKey;
import snapshot.IndexedNode;
import snapshot.Node;

public interface ChildFilter {
    IndexedNode computeRange(IndexedNode oldSnap, IndexedNode newSnap, EventSink sink);

    IndexedNode resolveSeek(IndexedNode snap, ChildKey key, Node child, ConfigScope path, query.ChildSource source, EventSink sink);
}
