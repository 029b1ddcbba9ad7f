// Stand-in for ExoPlayer 2 internals (not served here) (VideoFrameReleaseHelper's vsync timing).
package app.video;

public class FrameReleaseHelper {
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;
}
