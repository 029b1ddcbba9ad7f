// Stand-in for the exchange rendering SDK's debug logger.
package app.log;

import android.util.Log;

public final class DebugLog {
    public static void log(int level, String tag, String message) { Log.println(level, tag, message); }
}
