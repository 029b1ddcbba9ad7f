// Stand-in for Firebase Realtime Database's ChildrenNode (a node with children sorted by key).
package snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import sorted.SortedKeySet;

public class ParentNode implements Node {
    public final SortedKeySet.Keys children;

    public ParentNode(SortedKeySet.Keys children) { this.children = children; }

    public boolean isLeafNode() { return false; }

    public boolean isEmpty() { return children.isEmpty(); }

    /**
     * Ignores the priority and returns this node; Firebase's ChildrenNode returns a copy holding
     * it.
     */
    public Node updatePriority(Node priority) { return this; }

    public int getChildCount() { return children.size(); }

    public Node getImmediateChild(ChildKey key) {
        Node n = (Node) children.get(key);
        return n == null ? EmptyNode.INSTANCE : n;
    }

    public boolean hasChild(ChildKey key) { return children.containsKey(key); }

    /**
     * Stores a .priority key as an ordinary child; Firebase applies it as the priority.
     */
    public Node updateImmediateChild(ChildKey key, Node child) {
        SortedKeySet.Keys c = new SortedKeySet.Keys(null);
        c.putAll(children);
        if (child.isEmpty()) c.remove(key); else c.put(key, child);
        return new ParentNode(c);
    }

    List<NamedNode> named() {
        List<NamedNode> l = new ArrayList<>();
        children.forEach((k, v) -> l.add(new NamedNode((ChildKey) k, (Node) v)));
        return l;
    }

    public Iterator<NamedNode> iterator() { return named().iterator(); }

    public Iterator<NamedNode> reverseIterator() {
        List<NamedNode> l = named();
        java.util.Collections.reverse(l);
        return l.iterator();
    }

    public boolean equals(Object o) { return o instanceof ParentNode && ((ParentNode) o).children.equals(children); }

    public int hashCode() { return children.hashCode(); }
}
