// Stand-in for ExoPlayer 2 internals (not served here) (AnalyticsListener.EventTime as the task dispatcher names it).
package app.events;

public class EventSnapshot extends analytics.EventSnapshot {
}
