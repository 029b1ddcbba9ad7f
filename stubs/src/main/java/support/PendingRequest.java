// Stand-in for Firebase Messaging's queued service intent with its completion (the served artifact has no class under this name).
package support;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public PendingRequest(Intent intent) {
        this.intent = intent;
    }
}
