// Stand-in for Cloud Firestore's gRPC ForwardingClientCall as the renamed build names it (not served here): passes calls to getCall().
package app.rpc;

public abstract class ForwardingStreamCall extends StreamCall {
    public abstract StreamCall getCall();

    public void onOpen() { getCall().onOpen(); }
}
