// Stand-in for ExoPlayer 2 internals (not served here) (LoadEventInfo with its data spec, as the media event carries it).
package app.dispatch;

public class MediaLoadInfo {
    public long loadTaskId;
    public long elapsedRealtimeMs;
}
