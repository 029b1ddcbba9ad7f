// Stand-in for ExoPlayer 2 internals (not served here) (ExoPlayerImpl: the state the playback-info update reads and writes).
package player;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsCollector;
import app.dispatch.PeriodId;

public class PlayerImpl {
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public final List<Object> mediaSourceHolderSnapshots = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public MediaMetadata mediaMetadata = new MediaMetadata();
    public AnalyticsCollector analyticsCollector;
    public Surface videoOutput;

    public void setVideoOutput(Surface surface) { videoOutput = surface; }

    public Timeline getCurrentTimeline() { return playbackInfo.timeline; }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
                                   boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
                                   int ignoredMediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        // Only stores info and ignores every other argument, unlike ExoPlayerImpl, which compares
        // the old and new state and notifies listeners.
        playbackInfo = info;
    }

    public static class PlaybackInfo {
        public Timeline timeline = new PlaylistTimeline(new Timeline[0]);
        public PeriodId periodId = new PeriodId(new Object());
        public long requestedContentPositionUs;
        public long positionUs;
    }
}
