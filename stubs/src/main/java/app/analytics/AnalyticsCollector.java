// Stand-in for ExoPlayer 2 internals (not served here) (DefaultAnalyticsCollector).
package app.analytics;

import java.util.ArrayList;
import java.util.List;

import app.collect.ReadOnlyList;
import app.dispatch.PeriodId;
import player.ListenerInvocation;
import player.PlayerImpl;
import player.Timeline;

/**
 * sendEvent only appends to sentEvents and notifies no listener, unlike ExoPlayer's collector;
 * event times are just a period and wall-clock milliseconds.
 */
public class AnalyticsCollector {
    public PlayerImpl player;
    public final QueueTracker queueTracker = new QueueTracker();
    public final QueueTracker periodTracker = queueTracker;
    public final List<Object[]> sentEvents = new ArrayList<>();

    public Object[] createEventTime(PeriodId periodId) { return new Object[] {periodId, System.currentTimeMillis()}; }

    public void sendEvent(Object eventTime, int eventFlag, ListenerInvocation invocation) {
        sentEvents.add(new Object[] {eventTime, eventFlag, invocation});
    }

    public void onMediaEvent(int windowIndex, PeriodId periodId, Object loadInfo) {
        sendEvent(createEventTime(periodId), 1004, new ListenerInvocation(windowIndex));
    }

    public static class QueueTracker {
        @SuppressWarnings("rawtypes") public ReadOnlyList periods = ReadOnlyList.copyOf(new ArrayList<PeriodId>());
        public PeriodId playingPeriod;
        public PeriodId readingPeriod;
        public PeriodId currentPeriod;
        public Object timelinePeriod;
        public Timeline timeline;

        public void onTimelineChanged(Timeline timeline) { this.timeline = timeline; }
    }
}
