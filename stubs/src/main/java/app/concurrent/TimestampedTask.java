// Stand-in for ExoPlayer 2 internals (not served here) (a task stamped with its last run time).
package app.concurrent;

public class TimestampedTask {
    public long timestamp;
}
