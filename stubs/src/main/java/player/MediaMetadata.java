// Stand-in for ExoPlayer 2 internals (not served here) (MediaMetadata).
package player;

public class MediaMetadata {
    public CharSequence title;
}
