package analytics;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Sets up reward analytics once: the analytics client and a background handler that events are posted to. */
public final class AnalyticsSetup {
    public static Handler handler;

    private AnalyticsSetup() {}

    /**
     * Synchronized so that concurrent first calls create one client and one thread. Later calls
     * change nothing.
     */
    public static synchronized void init(Context context) {
        if (AnalyticsLogger.firebaseAnalytics == null) {
            // The application context is used, so the static field holds no activity.
            AnalyticsLogger.firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        }
        if (handler == null) {
            HandlerThread thread = new HandlerThread("analytics");
            // The thread is started before getLooper, which needs a started thread. Nothing here
            // ever quits it.
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }
}
