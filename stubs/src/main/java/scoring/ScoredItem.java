// Stand-in for ExoPlayer 2 internals (not served here): an indexed, scored item.
package scoring;

public class ScoredItem {
    public int index;
    public float score;
}
