// Stand-in for In-App Messaging's DisplayCallbacksImpl and Firestore's RemoteStore, which the renamed code calls by one name (not served here).
package app.stream;

public class RemoteStoreHolder {
    public Object impressionStore, clock, schedulers, rateLimiter, rateLimit, callbacks, dataCollector, message;
    public String triggerEvent;
    // Firestore's RemoteStore fields: its online state and whether it has started.
    public Object store;
    public boolean started;

    public RemoteStoreHolder(Object impressionStore, Object clock, Object schedulers, Object rateLimiter, Object rateLimit,
            Object metricsLogger, Object dataCollector, Object message, String triggerEvent) {
        this.impressionStore = impressionStore;
        this.clock = clock;
        this.schedulers = schedulers;
        this.rateLimiter = rateLimiter;
        this.rateLimit = rateLimit;
        this.callbacks = metricsLogger;
        this.dataCollector = dataCollector;
        this.message = message;
        this.triggerEvent = triggerEvent;
    }

    public int restarts;

    public void restartStreams() { restarts++; }
}
