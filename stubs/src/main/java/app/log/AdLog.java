// Stand-in for the exchange rendering SDK's logger, merged with a load callback whose failure is only logged.
package app.log;

import android.util.Log;

public class AdLog {
    public static void log(int level, String tag, String message) { Log.println(level, tag, message); }

    public void onFailure(Throwable e) { Log.w("AdLog", "Load failed", e); }
}
