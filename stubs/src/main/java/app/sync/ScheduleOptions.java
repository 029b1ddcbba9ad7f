// Stand-in for ExoPlayer 2 internals (not served here) (scheduling options).
package app.sync;

public class ScheduleOptions {
}
