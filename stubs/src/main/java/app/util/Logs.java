// Stand-in for ExoPlayer 2 internals (not served here) (Log).
package app.util;

import android.util.Log;

public final class Logs {
    public static void warn(String tag, String message) { Log.w(tag, message); }
}
