// Stand-in for Cloud Firestore's gRPC Metadata as the renamed build names it (not served here).
package headers;

public class Headers {}
