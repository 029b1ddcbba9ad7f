// Stand-in for Cloud Firestore's gRPC ManagedChannel as the renamed build names it (not served here); this build has no network, so it only keeps its target.
package app.rpc;

public class RpcChannel implements app.channel.Dispatcher {
    public final String target;

    public RpcChannel(String target) { this.target = target; }
}
