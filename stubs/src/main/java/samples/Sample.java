// Stand-in for ExoPlayer 2 internals (not served here): a sample at a position.
package samples;

public class Sample {
    public int position;
}
