// Stand-in for ExoPlayer 2 internals (not served here) (the renderer event dispatcher and the listener it reports to).
package render;

import player.PlayerImpl;

public class RendererEventRelay {
    public Listener listener;

    public static class Listener {
        public PlayerImpl player;
    }
}
