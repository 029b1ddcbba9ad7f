// Stand-in for datatransport's DefaultScheduler (the served artifact has no class under this name).
package app.scheduling;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");
    public final Map<String, Object> backendRegistry = new ConcurrentHashMap<>();
    public final Object guard;

    public DefaultScheduler(Object guard) {
        this.guard = guard;
    }
}
