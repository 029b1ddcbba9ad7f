// Stand-in for Cloud Firestore's gRPC listener holder as the renamed build names it (not served here).
package app.pipeline;

public class PipelineHolder {
    public Dispatcher pipeline;
}
