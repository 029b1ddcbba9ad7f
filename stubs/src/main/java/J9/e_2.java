// Stand-in for RxJava's MaybeEmpty (not served here).
package J9;

public final class e_2 extends y9.g {
    public static final e_2 b = new e_2();

    private e_2() {
        super(null, null, -1);
    }
}
