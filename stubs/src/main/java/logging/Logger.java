// Stand-in for the exchange rendering SDK's logger.
package logging;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message) { Log.e(tag, message); }

    public static void log(int level, String tag, String message) { Log.println(level, tag, message); }
}
