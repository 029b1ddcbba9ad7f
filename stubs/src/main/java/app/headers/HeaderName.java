// Stand-in for Cloud Firestore's gRPC Metadata ASCII marshaller as the renamed build names it (not served here).
package app.headers;

public class HeaderName {}
