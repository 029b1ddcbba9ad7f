// Stand-in for Cloud Firestore's gRPC Status type as the renamed build's pipeline names it (not served here).
package app.stream;

public class StreamStatus {}
