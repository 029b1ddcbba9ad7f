// Stand-in for the exchange rendering SDK's log helper.
package logging;

import android.util.Log;

public final class LogUtil {
    public static void warn(String tag, String message) { Log.w(tag, message); }

    public static void log(int level, String tag, String message) { Log.println(level, tag, message); }
}
