// Stand-in for ExoPlayer 2 internals (not served here) (Assertions and FileTypes).
package mediautil;

import android.net.Uri;

public final class Assertions {
    public static void checkArgument(boolean expression) { if (!expression) throw new IllegalArgumentException(); }

    public static void checkState(boolean expression) { if (!expression) throw new IllegalStateException(); }

    /**
     * Recognises only a few extensions, whereas ExoPlayer's FileTypes matches many more, such as
     * FLAC.
     */
    public static int inferFileTypeFromUri(Uri uri) {
        String path = uri.getLastPathSegment();
        if (path == null) return -1;
        path = path.toLowerCase(java.util.Locale.ROOT);
        if (path.endsWith(".mp4") || path.endsWith(".m4a")) return 8;
        if (path.endsWith(".mp3")) return 7;
        if (path.endsWith(".ts")) return 11;
        if (path.endsWith(".webm") || path.endsWith(".mkv")) return 6;
        if (path.endsWith(".vtt")) return 13;
        return -1;
    }
}
