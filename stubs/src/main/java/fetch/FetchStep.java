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

    public FetchStep(FetchHandler handler, long minimumIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        long now = System.currentTimeMillis();
        if (cached.isSuccessful() && cached.getResult() != null && now - handler.lastFetchMillis < minimumIntervalSeconds * 1000) return cached;
        try {
            File f = new File(System.getProperty("firebase.data", "."), "remoteconfig.json");
            JSONObject values = new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            handler.lastFetchMillis = now;
            return handler.fetchedCache.put(new ConfigContainer(values));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
