// Stand-in for ExoPlayer 2 internals (not served here) (track selector score).
package selection;

public class Score implements Comparable<Score> {
    public int value;

    public int compareWith(Score other) { return Integer.compare(value, other.value); }

    @Override
    public int compareTo(Score other) { return compareWith(other); }
}
