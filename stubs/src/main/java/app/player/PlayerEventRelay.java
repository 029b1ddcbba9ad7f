// Stand-in for ExoPlayer 2 internals (not served here) (MediaSourceEventListener relay).
package app.player;

public class PlayerEventRelay {
    public Object listener;
}
