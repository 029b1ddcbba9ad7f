// Stand-in for Firebase Remote Config's activate-after-fetch step.
package configclient;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class ActivateStep implements SuccessContinuation<Object, Object> {
    final RemoteConfigClient client;

    public ActivateStep(RemoteConfigClient client) { this.client = client; }

    public Task<Object> then(Object fetched) { return client.activate().continueWith(client.executor, Task::getResult); }
}
