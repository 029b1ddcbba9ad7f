// Stand-in for R8 string-builder outlines (renamed).
package solver;

public final class TextUtil {
    public static StringBuilder builderOf(String s) { return new StringBuilder(s); }

    public static StringBuilder concatOf(String a, String b) { return new StringBuilder(a).append(b); }
}
