// Stand-in for ExoPlayer 2 internals (not served here) (PlaybackException).
package player;

public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) { super(message, cause); }
}
