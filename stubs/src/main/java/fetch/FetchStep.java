// Stand-in for Firebase Remote Config's fetch step: reads remoteconfig.json from the firebase.data
// folder unless the cached fetch is younger than the minimum interval.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import configstore.ConfigContainer;
import configstore.FetchHandler;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.json.JSONObject;

public class FetchStep implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    final FetchHandler handler;
    final long minimumIntervalSeconds;

    /**
     * The headers are dropped here; Firebase Remote Config sends custom headers with each fetch
     * request.
     */
    public FetchStep(FetchHandler handler, long minimumIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    // The folder of the last fetch: a new folder is fetched at once, like a fresh install.
    static String lastFolder;

    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        long now = System.currentTimeMillis();
        String folder = System.getProperty("firebase.data", ".");
        if (cached.isSuccessful() && cached.getResult() != null && folder.equals(lastFolder) && now - handler.lastFetchMillis < minimumIntervalSeconds * 1000) return cached;
        lastFolder = folder;
        try {
            File f = new File(folder, "remoteconfig.json");
            // No file: the console holds no values (so none are left over from an earlier folder).
            JSONObject values = f.exists() ? new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
            handler.lastFetchMillis = now;
            return handler.fetchedCache.put(new ConfigContainer(values));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
