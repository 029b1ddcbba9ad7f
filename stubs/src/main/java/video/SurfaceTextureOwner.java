// Stand-in for ExoPlayer 2 internals (not served here) (the player's SurfaceTexture holder and its listeners).
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import player.PlayerImpl;

public class SurfaceTextureOwner {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final List<Listener> listeners = new ArrayList<>();

    public static class Listener {
        public PlayerImpl player;
    }
}
