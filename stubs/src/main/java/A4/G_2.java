// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated ImmutableList factory (c = its empty builder marker, j = asImmutableList).
package A4;

public final class G_2 {
    public static final X_2 c = new X_2(new Object[0], 0);

    public static X_2 j(int size, Object[] items) { return size == 0 ? c : new X_2(items, size); }
}
