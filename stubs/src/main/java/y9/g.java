// Stand-in for RxJava's Maybe (not served here).
package y9;

public class g {
    protected final Object source;
    protected final Object arg;
    protected final int kind;

    protected g(Object source, Object arg, int kind) {
        this.source = source;
        this.arg = arg;
        this.kind = kind;
    }

    public static g a(Object value) {
        return new g(value, null, 0);
    }

    public g d(g other) {
        return new g(this, other, 1);
    }
}
