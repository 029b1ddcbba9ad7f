// Stand-in for Firebase Realtime Database's Utilities.hardAssert.
package util;

public class Asserts {
    public static void hardCheck(boolean condition) { if (!condition) throw new AssertionError("hardAssert failed"); }
}
