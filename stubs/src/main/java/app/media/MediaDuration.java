// Stand-in for ExoPlayer 2 internals (not served here) (SeekMap).
package app.media;

public class MediaDuration {
    public final long durationUs;
    public final boolean seekable;

    public MediaDuration(long durationUs, boolean seekable) {
        this.durationUs = durationUs;
        this.seekable = seekable;
    }

    public long getDurationUs() { return durationUs; }

    public boolean isSeekable() { return seekable; }
}
