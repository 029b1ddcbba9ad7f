// Stand-in for In-App Messaging's display callbacks (not served here).
package app.display;

import android.util.Log;
import app.inapp.DismissType;

public class DisplayCallbacksImpl {
    public void onDismissed(DismissType type) {
        Log.d("FIAM.Headless", "Message dismissed: " + type);
    }
}
