// Stand-in for ExoPlayer 2 internals (not served here): a track with a rank.
package ranking;

public class Ranked {
    public int rank;
}
