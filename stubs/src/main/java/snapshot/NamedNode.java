// Stand-in for Firebase Realtime Database's NamedNode (a child key with its node).
package snapshot;

public class NamedNode {
    public static final NamedNode minNode = new NamedNode(ChildKey.minKey, EmptyNode.INSTANCE);
    public final ChildKey name;
    public final Node node;

    public NamedNode(ChildKey name, Node node) {
        this.name = name;
        this.node = node;
    }
}
