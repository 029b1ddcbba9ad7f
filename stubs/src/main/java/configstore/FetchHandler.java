// Stand-in for Firebase Remote Config's ConfigFetchHandler with its metadata client.
package configstore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Metadata is kept in memory, not SharedPreferences, and executor runs tasks on the calling
 * thread.
 */
public class FetchHandler {
    public static final long DEFAULT_INTERVAL = 43200L;
    public final Metadata metadata = new Metadata();
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigContainer.Cache fetchedCache = new ConfigContainer.Cache();
    public final Executor executor = Runnable::run;
    public long lastFetchMillis;

    public static class Metadata {
        public final Metadata prefs = this;
        final Map<String, Long> values = new ConcurrentHashMap<>();

        public long getLong(String key, long fallback) { return values.getOrDefault(key, fallback); }

        public void putLong(String key, long value) { values.put(key, value); }
    }
}
