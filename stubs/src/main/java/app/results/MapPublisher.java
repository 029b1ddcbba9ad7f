// Stand-in for Cloud Firestore's map sink as the renamed build names it (not served here).
package app.results;

import java.util.HashMap;
import java.util.Map;

public class MapPublisher {
    public final Map<Object, Object> values = new HashMap<>();

    public static void publish(MapPublisher p, HashMap<?, ?> map) { p.values.putAll(map); }
}
