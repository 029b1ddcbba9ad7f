// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (Preconditions).
package checks;

public final class Preconditions {
    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
