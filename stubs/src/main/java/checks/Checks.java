// Stand-in for a renamed argument check (ExoPlayer's Assertions.checkArgument shape).
package checks;

public final class Checks {
    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
