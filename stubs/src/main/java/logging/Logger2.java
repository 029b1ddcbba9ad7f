// Stand-in for the exchange rendering SDK's logger.
package logging;

import android.util.Log;

public final class Logger2 {
    public static void logError(String tag, String message) { Log.e(tag, message); }

    public static void log(String tag, String message) { Log.d(tag, message); }

    public static void logAt(int level, String tag, String message) { Log.println(level, tag, message); }
}
