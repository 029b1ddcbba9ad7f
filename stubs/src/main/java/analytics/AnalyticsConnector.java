// Stand-in for Analytics Connector (listener registry) (the served artifact has no class under this name).
package analytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsConnector {
    public final Map<String, Object> listeners = new ConcurrentHashMap<>();
}
