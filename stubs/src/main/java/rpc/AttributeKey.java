// Stand-in for Cloud Firestore's gRPC Attributes.Key as the renamed build names it (not served here).
package rpc;

public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) { this.name = name; }

    public String toString() { return name; }
}
