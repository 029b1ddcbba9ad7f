// Stand-in for Cloud Firestore's gRPC listener chain as the renamed build names it (not served here).
package app.pipeline;

public class Chain {
    public Dispatcher pipeline;
    public boolean finished;
}
