// Stand-in for Cloud Firestore's gRPC channel type as the renamed build names it (not served here).
package app.channel;

public interface Dispatcher {}
