// Stand-in for Cloud Firestore's gRPC Attributes as the renamed build names it (not served here).
package rpc;

import java.util.Map;

public final class AttributeMap {
    public final Map<Object, Object> data;

    public AttributeMap(Map<Object, Object> data) { this.data = data; }
}
