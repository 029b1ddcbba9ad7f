// Stand-in for In-App Messaging's display Logging (not served here).
package app.inappui;

import android.util.Log;

public final class InAppLog {
    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }
}
