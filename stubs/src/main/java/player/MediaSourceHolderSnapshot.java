// Stand-in for ExoPlayer 2 internals (not served here) (MediaSourceHolderSnapshot).
package player;

public class MediaSourceHolderSnapshot {
    public Object uid;
    public Timeline timeline;
}
