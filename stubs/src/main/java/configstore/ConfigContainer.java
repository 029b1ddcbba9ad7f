// Stand-in for Firebase Remote Config's ConfigContainer (key/value JSON) and ConfigCacheClient (Cache).
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.json.JSONObject;

/**
 * Cache keeps containers in memory only; the real cache also writes them to disk.
 */
public class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) { this.configs = configs; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public JSONObject configs = new JSONObject();

        public ConfigContainer build() { return new ConfigContainer(configs); }
    }

    public static class Cache {
        ConfigContainer current;

        public synchronized Task<ConfigContainer> put(ConfigContainer c) {
            current = c;
            return Tasks.forResult(c);
        }

        public synchronized ConfigContainer currentContainer() { return current; }

        public Task<ConfigContainer> load() { return Tasks.forResult(currentContainer()); }
    }
}
