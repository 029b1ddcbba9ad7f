// Stand-in for ExoPlayer 2 internals (not served here) (MediaPeriodId as an event key).
package app.dispatch;

public class TargetKey {
}
