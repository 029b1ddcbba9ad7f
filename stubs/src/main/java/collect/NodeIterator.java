// Stand-in for Firebase Realtime Database's NamedNode iterator over sorted keys.
package collect;

import java.util.Iterator;

public class NodeIterator implements Iterator<snapshot.NamedNode> {
    final Iterator<?> keys;
    final int kind;

    public NodeIterator(Iterator<?> keys, int kind) {
        this.keys = keys;
        this.kind = kind;
    }

    public boolean hasNext() { return keys.hasNext(); }

    public snapshot.NamedNode next() { return (snapshot.NamedNode) keys.next(); }
}
