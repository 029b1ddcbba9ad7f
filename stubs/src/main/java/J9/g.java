// Stand-in for RxJava's MaybeFilter (not served here).
package J9;

public final class g extends y9.g {
    public g(y9.g source, C9.c_2 predicate, int kind) {
        super(source, predicate, kind);
    }
}
