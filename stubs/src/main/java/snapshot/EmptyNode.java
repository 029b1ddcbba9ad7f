// Stand-in for Firebase Realtime Database's EmptyNode.
package snapshot;

public class EmptyNode extends ParentNode {
    public static final EmptyNode INSTANCE = new EmptyNode(), instance = INSTANCE;

    EmptyNode() { super(new sorted.SortedKeySet.Keys(null)); }
}
