// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava Ints).
package primitives;

public final class Ints {
    public static int compare(int a, int b) { return Integer.compare(a, b); }
}
