// Stand-in for Firebase Realtime Database's LogWrapper.
package logging;

import android.util.Log;

public class LogWrapper {
    final String tag;

    public LogWrapper(String tag) { this.tag = tag; }

    public boolean isDebug() { return Log.isLoggable(tag, Log.DEBUG); }

    public void debug(String message, Throwable e) { Log.d(tag, message, e); }

    public void debugFormat(String message, Throwable e, Object... args) { Log.d(tag, String.format(message, args), e); }
}
