// Stand-in for RxJava's Completable (kind 2 = from callable) (not served here).
package H9;

public final class b_2 {
    final Object source;
    final int kind;

    public b_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public b_2 b(C9.a_2 onComplete) {
        return new b_2(new Object[] {this, onComplete}, 3);
    }
}
