// Stand-in for the Digital Turbine Ignite SDK's logger.
package ignite;

import android.util.Log;

public final class IgniteLog {
    public static void log(String format, Object... args) { Log.d("Ignite", String.format(format, args)); }
}
