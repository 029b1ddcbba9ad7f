// Stand-in for the CAS SDK's log writer.
package logging;

import android.util.Log;

public final class AdLog {
    public static void log(int level, String tag, String message) { Log.println(level, "CAS.AI", tag + ": " + message); }

    public static void write(int level, String tag, String message) { log(level, tag, message); }
}
