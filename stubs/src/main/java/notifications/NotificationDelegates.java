// Stand-in for Firebase Messaging's proxy notification delegate switch (the served artifact has no class under this name).
package notifications;

import android.app.NotificationManager;
import android.os.Build;

public final class NotificationDelegates {
    public static void enableProxy(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= 29) manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableProxy(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= 29) manager.setNotificationDelegate(null);
    }
}
