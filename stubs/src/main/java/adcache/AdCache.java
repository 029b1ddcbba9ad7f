// Stand-in for the SDK's cache of loaded ads by unit id.
package adcache;

import java.util.concurrent.ConcurrentHashMap;

public final class AdCache {
    public final ConcurrentHashMap<Object, Object> loadedAds = new ConcurrentHashMap<>();
}
