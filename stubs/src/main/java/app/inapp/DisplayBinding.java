// Stand-in for In-App Messaging's headless FirebaseInAppMessaging (display + components) (not served here).
package app.inapp;

import app.stream.InAppMessageDisplay;

public final class DisplayBinding {
    public volatile InAppMessageDisplay display;
    public final Components components = new Components();

    public static final class Components {
        public Object impressionStore, clock, schedulers, rateLimiter, rateLimit, metricsLogger, dataCollector;
    }
}
