// Stand-in for RxJava's replaceable disposable reference (not served here).
package operators;

import disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public class DisposableSource extends AtomicReference<Disposable> {
}
