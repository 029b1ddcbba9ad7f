// Stand-in for Cloud Firestore's gRPC outbound message sink as the renamed build names it (not served here).
package app.channel;

public interface ResultChannel {
    void send(Object message);
}
