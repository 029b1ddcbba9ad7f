// Stand-in for ExoPlayer 2 internals (not served here): a timestamped item.
package grouping;

public class Stamp {
    public long time;
}
