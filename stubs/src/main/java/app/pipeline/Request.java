// Stand-in for Cloud Firestore's gRPC call payload type as the renamed build names it (not served here).
package app.pipeline;

public class Request {}
