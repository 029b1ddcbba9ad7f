// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated CollectPreconditions (c = checkNonnegative).
package A4;

public final class r_2 {
    public static int c(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
