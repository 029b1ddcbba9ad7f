package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Holds the analytics client used for the reward events; AnalyticsSetup.init sets it. */
public final class AnalyticsLogger {
    /**
     * Null until AnalyticsSetup.init has run, so read it only after that.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    private AnalyticsLogger() {}
}
