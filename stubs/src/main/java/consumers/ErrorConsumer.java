// Stand-in for RxJava's error consumer (reports undeliverable errors) (not served here).
package consumers;

import android.util.Log;

public final class ErrorConsumer {
    final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    public void accept(Throwable error) {
        Log.w("RxJava", "Undeliverable error", error);
    }
}
