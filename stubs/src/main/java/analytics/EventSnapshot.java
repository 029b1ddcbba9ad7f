// Stand-in for ExoPlayer 2 internals (not served here) (AnalyticsListener.EventTime).
package analytics;

public class EventSnapshot {
    public long realtimeMs;
}
