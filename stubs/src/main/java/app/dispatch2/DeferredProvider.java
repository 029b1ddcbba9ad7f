// Stand-in for firebase-components' internal OptionalProvider: a provider whose delegate is set once, with a pending handler.
package app.dispatch2;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredProvider implements Provider<Object> {
    public static final Provider<Object> EMPTY = () -> null;
    public volatile Provider<Object> delegate = EMPTY;
    public Deferred.DeferredHandler<Object> handler;

    @Override
    public Object get() { return delegate.get(); }
}
