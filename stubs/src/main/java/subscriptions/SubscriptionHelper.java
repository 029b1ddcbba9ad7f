// Stand-in for RxJava's DisposableHelper (not served here).
package subscriptions;

import disposables.Disposable;
import operators.DisposableSource;
import operators.DisposableTarget;

public final class SubscriptionHelper {
    /**
     * Disposes a repeat set silently; RxJava reports it unless already disposed.
     */
    public static boolean setDisposable(DisposableTarget target, Disposable d) {
        if (target.compareAndSet(null, d)) return true;
        d.dispose();
        return false;
    }

    public static void setDisposableSource(DisposableSource ref, Disposable d) {
        ref.set(d);
    }

    public static void setDisposableSource(DisposableTarget ref, Disposable d) {
        ref.set(d);
    }
}
