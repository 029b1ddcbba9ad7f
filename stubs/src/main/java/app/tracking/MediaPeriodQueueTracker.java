// Stand-in for ExoPlayer 2 internals (not served here) (MediaPeriodQueueTracker.findCurrentPlayerMediaPeriodInQueue).
package app.tracking;

import java.util.List;

import app.dispatch.PeriodId;
import app.player.TimelinePeriod;
import player.PlayerImpl;

public final class MediaPeriodQueueTracker {
    public static PeriodId resolveCurrentPeriod(PlayerImpl player, List<PeriodId> queue, PeriodId playingPeriod, TimelinePeriod period) {
        if (player == null || player.playbackInfo.timeline.isEmpty()) return null;
        Object uid = player.playbackInfo.periodId.periodUid;
        // Matches on period uid alone, while ExoPlayer also compares ad group and ad indices.
        for (PeriodId id : queue) if (id.periodUid.equals(uid)) return id;
        return queue.isEmpty() ? playingPeriod : queue.get(0);
    }
}
