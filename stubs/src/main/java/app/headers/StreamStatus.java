// Stand-in for Cloud Firestore's gRPC Status as the renamed build names it (not served here).
package app.headers;

public final class StreamStatus {
    public int code;

    public boolean isGraceful() { return code == 0; }
}
