// Stand-in for ExoPlayer 2 internals (not served here) (the holder of the player whose metadata is reported).
package player;

public class PlayerHolder {
    public PlayerImpl player;
}
