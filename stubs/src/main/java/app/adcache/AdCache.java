// Stand-in for the SDK's cache of loaded ads by request key.
package app.adcache;

import java.util.concurrent.ConcurrentHashMap;

public final class AdCache {
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();
}
