// Stand-in for ExoPlayer 2 internals (not served here) (ExoPlayerImplInternal.PlaybackInfoUpdate).
package player;

public class PlaybackInfoUpdate {
    public PlayerImpl.PlaybackInfo playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
}
