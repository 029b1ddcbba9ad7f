// Stand-in for RxJava's CompletableObserver (not served here).
package reactive;

import disposables.Disposable;

public interface CompletionObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable error);
}
