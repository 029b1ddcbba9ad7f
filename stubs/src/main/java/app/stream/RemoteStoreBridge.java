// Stand-in for Cloud Firestore's node-provider bridge as the renamed build names it (not served here): keeps its owner.
package app.stream;

public class RemoteStoreBridge {
    public final Object owner;

    public RemoteStoreBridge(Object owner) { this.owner = owner; }
}
