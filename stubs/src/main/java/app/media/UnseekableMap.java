// Stand-in for ExoPlayer 2 internals (not served here) (SeekMap.Unseekable).
package app.media;

public class UnseekableMap extends MediaDuration {
    public UnseekableMap(long durationUs) { super(durationUs, false); }
}
