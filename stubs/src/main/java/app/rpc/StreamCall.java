// Stand-in for Cloud Firestore's gRPC ClientCall as the renamed build names it (not served here).
package app.rpc;

public abstract class StreamCall {
    public abstract void onOpen();
}
