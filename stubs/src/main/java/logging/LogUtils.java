// Stand-in for the exchange rendering SDK's logger.
package logging;

import android.util.Log;

public final class LogUtils {
    public static void log(int level, String tag, String message) { Log.println(level, tag, message); }
}
