// Stand-in for RxJava's SingleObserver (not served here).
package reactive;

import disposables.Disposable;

public interface ValueObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable error);
}
