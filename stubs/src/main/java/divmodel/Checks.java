// Stand-in for a renamed assertion helper.
package divmodel;

public final class Checks {
    public static void verify(boolean condition) {
        if (!condition) throw new IllegalStateException();
    }
}
