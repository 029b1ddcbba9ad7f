// Stand-in for RxJava's MaybeFlatten / MaybeOnErrorNext (kind 1 / 2) (not served here).
package J9;

public final class j_2 extends y9.g {
    public j_2(y9.g source, C9.c_2 mapper, int kind) {
        super(source, mapper, kind);
    }
}
