// Stand-in for RxJava's Functions.justFunction (not served here).
package E9;

public final class c_2 implements C9.c_2 {
    final Object value;
    final int kind;

    public c_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object apply(Object ignored) {
        return value;
    }
}
