// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: defaults set by the app; fetched values
// come from remoteconfig.json in the folder named by the system property firebase.data.
package app.config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import configstore.ConfigContainer;
import configstore.ConfigGetHandler;
import configstore.FetchHandler;
import java.util.concurrent.Executor;

public class RemoteConfig {
    /**
     * Runs each task inline on the calling thread, unlike Firebase, which uses a background
     * executor.
     */
    public final Executor executor = Runnable::run;
    public final ConfigContainer.Cache defaultsCache = new ConfigContainer.Cache(), activeCache = new ConfigContainer.Cache();
    public final FetchHandler fetchHandler = new FetchHandler();
    public final ConfigGetHandler valueHandler = new ConfigGetHandler(activeCache, defaultsCache);

    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchHandler.fetchedCache.currentContainer();
        // Gives an already completed task, unlike Firebase's activate, which completes
        // asynchronously.
        if (fetched == null || fetched == activeCache.currentContainer()) return Tasks.forResult(false);
        activeCache.put(fetched);
        return Tasks.forResult(true);
    }

    public void setConfigSettings(app.settings.ConfigSettings settings) {
        fetchHandler.metadata.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval);
    }

    public long getLong(String key) {
        String v = ConfigGetHandler.readValue(activeCache, key);
        if (v == null) v = ConfigGetHandler.readValue(defaultsCache, key);
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            ConfigGetHandler.logMissing(key, "Long");
            return 0L;
        }
    }
}
