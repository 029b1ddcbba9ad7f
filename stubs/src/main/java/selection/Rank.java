// Stand-in for ExoPlayer 2 internals (not served here) (track selector rank).
package selection;

public class Rank {
    public int value;

    public int compareWith(Rank other) { return Integer.compare(value, other.value); }
}
