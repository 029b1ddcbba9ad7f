// Stand-in for Cloud Firestore's gRPC Metadata type as the renamed build's pipeline names it (not served here).
package app.stream;

public class HeadersFrame {}
