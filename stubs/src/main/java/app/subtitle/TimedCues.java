// Stand-in for ExoPlayer 2 internals (not served here) (a subtitle holding one list of cues from its start time on).
package app.subtitle;

import java.util.Collections;
import java.util.List;

public class TimedCues implements Subtitle {
    public final long startTimeUs;
    public final List<?> cues;

    public TimedCues(long startTimeUs, List<?> cues) {
        this.startTimeUs = startTimeUs;
        this.cues = cues;
    }

    @Override
    public List getCues(long timeUs) { return timeUs >= startTimeUs ? cues : Collections.emptyList(); }

    @Override
    public long getEventTime(int index) { return startTimeUs; }

    @Override
    public int getEventTimeCount() { return 1; }

    @Override
    public int getNextEventTimeIndex(long timeUs) { return timeUs < startTimeUs ? 0 : -1; }
}
