// Stand-in for Firebase Remote Config's ConfigGetParameterHandler.
package configstore;

import android.util.Log;
import java.util.regex.Pattern;

/**
 * notifyListeners does nothing here, while the real handler passes the key and container to
 * registered listeners.
 */
public class ConfigGetHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final ConfigContainer.Cache activeCache, defaultsCache;

    public ConfigGetHandler(ConfigContainer.Cache activeCache, ConfigContainer.Cache defaultsCache) {
        this.activeCache = activeCache;
        this.defaultsCache = defaultsCache;
    }

    public static String readValue(ConfigContainer.Cache cache, String key) {
        ConfigContainer c = cache.currentContainer();
        return c == null || !c.configs.has(key) ? null : c.configs.optString(key);
    }

    public void notifyListeners(String key, ConfigContainer container) {}

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
