// Stand-in for ExoPlayer 2 internals (not served here) (Assertions and Log).
package util;

import android.util.Log;

public final class PlayerUtil {
    public static void checkArgument(boolean expression) { if (!expression) throw new IllegalArgumentException(); }

    public static void logError(String tag, String message, Throwable t) { Log.e(tag, message, t); }
}
