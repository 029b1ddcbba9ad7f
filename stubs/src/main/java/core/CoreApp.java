// Stand-in for FirebaseApp's component lookup (only Remote Config is registered).
package core;

import java.util.HashMap;
import java.util.Map;

public class CoreApp {
    static final CoreApp app = new CoreApp();
    final Map<Class<?>, Object> components = new HashMap<>();

    CoreApp() { components.put(configclient.RemoteConfigComponent.class, new configclient.RemoteConfigComponent()); }

    /**
     * Always returns here; FirebaseApp throws if uninitialized.
     */
    public static CoreApp getInstance() { return app; }

    public <T> T get(Class<T> type) { return type.cast(components.get(type)); }
}
