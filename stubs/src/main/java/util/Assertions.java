// Stand-in for Cloud Firestore's Assert helper as the renamed build names it (not served here).
package util;

public final class Assertions {
    public static void checkState(boolean ok, String format, Object... args) {
        if (!ok) throw new IllegalStateException(String.format(format, args));
    }
}
