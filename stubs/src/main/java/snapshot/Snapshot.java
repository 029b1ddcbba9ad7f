// Stand-in for Firebase Realtime Database's DataSnapshot under a renamed name; the 4-argument form
// is the listen-result callback that a connection keeps for a query.
package snapshot;

public class Snapshot extends com.google.firebase.database.DataSnapshot {
    public Object[] callback;

    public Snapshot(com.google.firebase.database.DataSnapshot s) { super(s); }

    public Snapshot(Object owner, Object onComplete, boolean flag, int kind) {
        super(null, null);
        callback = new Object[] {owner, onComplete, flag, kind};
    }

    public nodes.NodeRef getNode() { return new nodes.NodeRef(getValue()); }
}
