// Stand-in for Firebase Messaging's wakeful-intent completion (the served artifact has no class under this name).
package support;

import android.content.Intent;

public final class IntentFinisher {
    public static void finish(Intent intent) {
        // Only drops the marker extra; no wake lock is released here.
        intent.removeExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent");
    }
}
