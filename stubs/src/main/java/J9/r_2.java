// Stand-in for RxJava's MaybePeek (not served here).
package J9;

import app.signal.Sink;

public final class r_2 extends y9.g {
    public final Sink onError;

    public r_2(y9.g source, Sink onSuccess, Sink onError) {
        super(source, onSuccess, 3);
        this.onError = onError;
    }
}
