// Stand-in for Firebase Realtime Database's IndexedNode (a node with its children sorted by an index).
package snapshot;

import java.util.Iterator;
import sorted.SortedKeySet;

public class IndexedNode implements Iterable<NamedNode> {
    public static final SortedKeySet ROOT = new SortedKeySet(null);
    public final Node node;
    public final Index index;
    public SortedKeySet indexed;

    public IndexedNode(Node node, Index index) { this(node, index, null); }

    public IndexedNode(Node node, Index index, SortedKeySet indexed) {
        this.node = node;
        this.index = index;
        this.indexed = indexed;
    }

    public void ensureIndexed() {
        if (indexed != null) return;
        // Priority-index nodes always keep node order here; Firebase sorts by priority when any
        // child has one.
        if (index instanceof NodeFlags || index.getClass() == Index.class) { indexed = ROOT; return; }
        indexed = new SortedKeySet(index);
        for (NamedNode n : node) indexed.map.put(n, n.node);
    }

    public Iterator<NamedNode> iterator() {
        ensureIndexed();
        return indexed == ROOT ? node.iterator() : new collect.NodeIterator(indexed.map.keySet().iterator(), 0);
    }

    public IndexedNode updateChild(ChildKey key, Node child) { return new IndexedNode(node.updateImmediateChild(key, child), index); }
}
