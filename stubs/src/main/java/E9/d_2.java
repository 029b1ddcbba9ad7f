// Stand-in for RxJava's Functions.EMPTY_CONSUMER (not served here).
package E9;

public final class d_2 implements app.signal.Sink {
    public static final d_2 d = new d_2();

    public void accept(Object value) {
    }
}
