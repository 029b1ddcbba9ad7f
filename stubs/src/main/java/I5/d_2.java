// Stand-in for In-App Messaging's Logging (not served here).
package I5;

import android.util.Log;

public final class d_2 {
    public static void a(String message) {
        Log.i("FIAM.Display", message);
    }
}
