// Stand-in for In-App Messaging's Logging (not served here).
package inappmessaging;

import android.util.Log;

public final class Logging {
    public static void logDebug(String message) {
        Log.d("FIAM.Display", message);
    }
}
