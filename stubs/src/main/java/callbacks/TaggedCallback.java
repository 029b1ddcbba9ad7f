// Stand-in for an R8-merged callback (renamed): mode 20 stores the provider once available into its holder;
// as a splash keep-on-screen condition it holds while its AtomicBoolean target is set.
package callbacks;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import holders.Holder;
import androidx.core.splashscreen.SplashScreen;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaggedCallback implements Deferred.DeferredHandler<Object>, SplashScreen.KeepOnScreenCondition {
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

    @Override
    public boolean shouldKeepOnScreen() {
        return ((AtomicBoolean) target).get();
    }
}
