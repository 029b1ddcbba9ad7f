// Stand-in for Cloud Firestore's Assert helper as the renamed build names it (not served here).
package app.check;

public final class Assertions {
    public static void checkState(boolean ok, String message) { if (!ok) throw new IllegalStateException(message); }

    public static void check(boolean ok, String message) { if (!ok) throw new AssertionError("INTERNAL ASSERTION FAILED: " + message); }
}
