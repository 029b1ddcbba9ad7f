// Stand-in for R8 string-concatenation outlines (renamed).
package text;

public final class Concat {
    public static String joinWithChar(char suffix, String prefix, String value) { return prefix + value + suffix; }

    public static String join(String a, String b, String c) { return a + b + c; }
}
