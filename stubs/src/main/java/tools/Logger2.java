// Stand-in for the exchange rendering SDK's logger (level: the lowest android.util.Log priority printed).
package tools;

import android.util.Log;

public final class Logger2 {
    public static int level = Log.INFO;

    public static void print(int priority, String tag, String message) { if (priority >= level) Log.println(priority, tag, message); }

    public static void warn(String tag, String message) { print(Log.WARN, tag, message); }
}
