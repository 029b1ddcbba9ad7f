// Stand-in for Cloud Firestore's node-provider bridge for API 26+ as the renamed build names it (not served here).
package app.stream;

public class RemoteStoreBridgeV26 extends RemoteStoreBridge {
    public RemoteStoreBridgeV26(Object owner) { super(owner); }
}
