// Stand-in for Firebase Realtime Database's Node (a tree node iterated as named children).
package snapshot;

import java.util.Iterator;

public interface Node extends Iterable<NamedNode> {
    boolean isLeafNode();

    boolean isEmpty();

    Node updatePriority(Node priority);

    Iterator<NamedNode> reverseIterator();

    int getChildCount();

    Node getImmediateChild(ChildKey key);

    boolean hasChild(ChildKey key);

    Node updateImmediateChild(ChildKey key, Node child);
}
