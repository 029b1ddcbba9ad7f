// Stand-in for ExoPlayer 2 internals (not served here) (ProgressiveMediaPeriod: the state set when its seek map arrives).
package app.dispatch;

import app.media.MediaDuration;

public class ProgressiveMediaPeriod {
    public MediaDuration seekMap;
    public Object icyHeaders;
    public long durationUs = -9223372036854775807L;
    public boolean loadingFinished;
    public boolean isLive;
    public boolean pendingInit;
    public boolean prepared;
    public int loadingState;
    public Listener listener;

    public void finishPreparation() { prepared = true; }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
