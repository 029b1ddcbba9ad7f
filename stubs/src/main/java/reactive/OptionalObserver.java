// Stand-in for RxJava's MaybeObserver (not served here).
package reactive;

import disposables.Disposable;

public interface OptionalObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
