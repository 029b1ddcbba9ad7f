// Stand-in for Firebase Realtime Database's Utilities.hardAssert.
package util;

public class ConsentPrefs {
    public static void hardAssert(boolean condition, String message) { if (!condition) throw new AssertionError("hardAssert failed: " + message); }
}
