// Stand-in for the exchange rendering SDK's logger.
package app.log;

import android.util.Log;

public final class Logger2 {
    public static void error(String tag, String message) { Log.e(tag, message); }

    public static void log(int level, String tag, String message) { Log.println(level, tag, message); }
}
