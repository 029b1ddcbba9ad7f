// Stand-in for Cloud Firestore's gRPC-side payload type as the renamed build names it (not served here).
package app.adnetwork;

public class AdNetworkPayload {}
