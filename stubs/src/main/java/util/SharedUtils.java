// Stand-in for Firebase Realtime Database's Utilities (assertions and path-to-wire form).
package util;

public class SharedUtils {
    public static void hardAssert(boolean condition, String message) { if (!condition) throw new AssertionError("hardAssert failed: " + message); }

    public static String pathToWire(java.util.List<String> path) { return "/" + String.join("/", path); }

    public static boolean hasNoShadow(Object shadow) { return shadow == null; }
}
