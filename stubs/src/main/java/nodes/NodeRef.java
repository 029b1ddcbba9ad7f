// Stand-in for Firebase Realtime Database's Node as seen through a snapshot: its children by key.
package nodes;

import java.util.Collections;
import java.util.Map;

public class NodeRef {
    public final Map<?, ?> children;

    public NodeRef(Object value) { children = value instanceof Map ? (Map<?, ?>) value : Collections.emptyMap(); }
}
