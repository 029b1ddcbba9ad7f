// Stand-in for Firebase Realtime Database's Index (KeyIndex: orders named nodes by key).
package snapshot;

public class Index implements java.util.Comparator<NamedNode> {
    public int compare(NamedNode a, NamedNode b) { return a.name.compareTo(b.name); }

    public NamedNode makePost(ChildKey name, Node value) { return new NamedNode(name, value); }

    public NamedNode maxPost() { return new NamedNode(ChildKey.maxKey, EmptyNode.INSTANCE); }
}
