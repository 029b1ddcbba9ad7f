// Stand-in for Cloud Firestore's gRPC CallOptions as the renamed build names it (not served here): options keyed by name.
package app.rpc;

import app.callconfig.CallSettingsBuilder;
import java.util.HashMap;
import java.util.Map;

public final class CallSettings {
    public static final CallSettings DEFAULT = new CallSettings(new CallSettingsBuilder());
    public final Map<Object, Object> options;
    public final Object credentials;
    public final java.util.concurrent.Executor executor;

    public CallSettings(CallSettingsBuilder b) {
        options = b.options;
        credentials = b.credentials;
        executor = b.executor;
    }

    public static CallSettingsBuilder toBuilder(CallSettings s) {
        CallSettingsBuilder b = new CallSettingsBuilder();
        b.options.putAll(s.options);
        b.credentials = s.credentials;
        b.executor = s.executor;
        return b;
    }

    public CallSettings withOption(Object key, Object value) {
        CallSettingsBuilder b = toBuilder(this);
        b.options.put(key, value);
        return new CallSettings(b);
    }
}
