// Stand-in for Firebase Realtime Database's PriorityIndex (the default index).
package snapshot;

public class NodeFlags extends Index {
    public static final NodeFlags DEFAULT = new NodeFlags();
}
