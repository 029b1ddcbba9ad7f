// Stand-in for Cloud Firestore's gRPC Status as the renamed build names it (not served here).
package rpc;

public class CallStatus {}
