// Stand-in for ExoPlayer 2 internals (not served here) (a source of a running count).
package app.core;

public class CounterSource {
    public int count;

    public int getCount() { return count; }
}
