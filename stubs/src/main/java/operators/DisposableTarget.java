// Stand-in for RxJava's single-assignment disposable reference (not served here).
package operators;

import disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public class DisposableTarget extends AtomicReference<Disposable> {
}
