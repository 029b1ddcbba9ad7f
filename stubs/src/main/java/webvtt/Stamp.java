// Stand-in for ExoPlayer 2 internals (not served here) (WebvttCueInfo: a cue with its start time).
package webvtt;

import text.Cue;

public class Stamp extends grouping.Stamp {
    public final Cue cue;

    public Stamp(Cue cue, long startTimeUs) {
        this.cue = cue;
        this.time = startTimeUs;
    }
}
