// Stand-in for firebase-components' internal LazySet: providers queued until the actual set exists.
package app.dispatch2;

import com.google.firebase.inject.Provider;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyProviderSet {
    public final Set<Provider<Object>> providers = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> actualSet;
}
