// Stand-in for Firebase Realtime Database's CompoundWrite; this client makes no local writes, so it
// is always empty.
package core;

import snapshot.Node;

public class CompoundWrite {
    public CompoundWrite childCompoundWrite(Path path) { return this; }

    public Node getCompleteNode(Path path) { return null; }

    public Node apply(Node node) { return node; }
}
