// Stand-in for an R8-merged callback (renamed): mode 20 stores the provider once available into its holder.
package callbacks;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import holders.Holder;

public final class TaggedCallback implements Deferred.DeferredHandler<Object> {
    public final Object target;
    public final int mode;

    public TaggedCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void handle(Provider<Object> provider) {
        ((Holder) target).value = provider;
    }
}
