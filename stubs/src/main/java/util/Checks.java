// Stand-in for a renamed assertion/log helper (argument checks and warnings).
package util;

import android.util.Log;

public final class Checks {
    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static void logWarning(String tag, String message) { Log.w(tag, message); }
}
