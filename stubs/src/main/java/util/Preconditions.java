// Stand-in for a renamed argument check (message first).
package util;

public final class Preconditions {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
