// Stand-in for Firebase Realtime Database's Change (a child added/removed/changed event).
package event;

import snapshot.ChildKey;
import snapshot.IndexedNode;

public class MatchEntry {
    public final int kind;
    public final IndexedNode node, oldNode;
    public final ChildKey key;

    public MatchEntry(int kind, IndexedNode node, ChildKey key, IndexedNode oldNode) {
        this.kind = kind;
        this.node = node;
        this.key = key;
        this.oldNode = oldNode;
    }
}
