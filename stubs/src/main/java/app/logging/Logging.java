// Stand-in for datatransport's Logging (the served artifact has no class under this name).
package app.logging;

import android.util.Log;

public final class Logging {
    public static String createTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void error(String tag, String message, Throwable error) {
        String t = createTag(tag);
        if (Log.isLoggable(t, Log.ERROR)) Log.e(t, message, error);
    }

    public static void debug(String tag, String format, Object arg) {
        String t = createTag(tag);
        if (Log.isLoggable(t, Log.DEBUG)) Log.d(t, String.format(format, arg));
    }
}
