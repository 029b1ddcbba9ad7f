// Stand-in for DivKit's parsing error logger (renamed); mode 14 is the default that logs.
package app.session;

import android.util.Log;

public final class DialogSession {
    public final int mode;

    public DialogSession(int mode) { this.mode = mode; }

    public void handleError(Exception e) { Log.e("ParsingErrorLogger", String.valueOf(e.getMessage()), e); }
}
