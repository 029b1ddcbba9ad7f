// Stand-in for ExoPlayer 2 internals (not served here) (the playback stats listener's counters).
package analytics;

import player.PlaybackException;

public class PlaybackMetricsListener {
    public PlaybackException pendingPlayerError;
    public long droppedFrames;
    public long playedFrames;
    public int ioErrorType;
}
