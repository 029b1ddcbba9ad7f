// Stand-in for ExoPlayer 2 internals (not served here) (MediaSourceEventListener).
package app.dispatch;

public interface MediaEventListener {
    void onMediaEvent(int windowIndex, PeriodId periodId, MediaLoadInfo loadInfo);
}
