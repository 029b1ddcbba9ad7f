// Stand-in for ExoPlayer 2 internals (not served here) (Timeline.Period).
package app.player;

public class TimelinePeriod {
    public Object uid;
}
