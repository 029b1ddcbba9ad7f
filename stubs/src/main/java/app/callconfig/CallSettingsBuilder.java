// Stand-in for Cloud Firestore's gRPC CallOptions builder as the renamed build names it (not served here).
package app.callconfig;

import java.util.HashMap;
import java.util.Map;

public final class CallSettingsBuilder {
    public final Map<Object, Object> options = new HashMap<>();
    public Object credentials;
    public java.util.concurrent.Executor executor;
}
