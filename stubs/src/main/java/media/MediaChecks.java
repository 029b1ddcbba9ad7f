// Stand-in for ExoPlayer 2 internals (not served here) (Assertions).
package media;

public final class MediaChecks {
    public static void checkArgument(boolean expression) { if (!expression) throw new IllegalArgumentException(); }
}
