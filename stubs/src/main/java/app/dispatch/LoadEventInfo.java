// Stand-in for ExoPlayer 2 internals (not served here) (LoadEventInfo).
package app.dispatch;

public class LoadEventInfo {
    public long loadTaskId;
}
