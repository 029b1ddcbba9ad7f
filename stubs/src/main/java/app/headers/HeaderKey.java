// Stand-in for Cloud Firestore's gRPC Metadata.Key as the renamed build names it (not served here).
package app.headers;

public final class HeaderKey {
    public final String name;
    public final HeaderName type;

    public HeaderKey(String name, HeaderName type) {
        this.name = name;
        this.type = type;
    }
}
