// Stand-in for ExoPlayer 2 internals (not served here) (AnalyticsCollector's event sending: snapshot for a period, then deliver to listeners).
package app.events;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.TargetKey;

public class EventDispatcher {
    public final Queue queue = new Queue();
    public final List<Object[]> sent = new ArrayList<>();

    /**
     * The key is ignored and the time is wall-clock, while ExoPlayer's EventTime uses elapsed
     * realtime for that period.
     */
    public EventSnapshot createSnapshot(TargetKey key) {
        EventSnapshot s = new EventSnapshot();
        s.realtimeMs = System.currentTimeMillis();
        return s;
    }

    public EventSnapshot current() { return createSnapshot((TargetKey) queue.target); }

    public void dispatch(EventSnapshot snapshot, int eventFlag, Object event) { sent.add(new Object[] {snapshot, eventFlag, event}); }

    public static class Queue {
        public Object target;
    }
}
