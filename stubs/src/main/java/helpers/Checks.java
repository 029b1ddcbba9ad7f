// Stand-in for Cloud Firestore's Preconditions as the renamed build names it (gRPC; not served here).
package helpers;

public final class Checks {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) throw new NullPointerException(name);
        return value;
    }
}
