// Stand-in for ExoPlayer 2 internals (not served here) (PlaylistTimeline: the concatenation of its child timelines).
package player;

public class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline[] timelines) { this.timelines = timelines; }

    @Override
    public boolean isEmpty() {
        for (Timeline t : timelines) if (!t.isEmpty()) return false;
        return true;
    }

    @Override
    public Period getPeriodByUid(Object uid, Period period) {
        for (Timeline t : timelines) if (!t.isEmpty()) return t.getPeriodByUid(uid, period);
        period.uid = uid;
        return period;
    }
}
