// Stand-in for ExoPlayer 2 internals (not served here) (MediaSourceEventListener.EventDispatcher: the window and period events are sent for).
package app.dispatch;

public class EventDispatcher {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventDispatcher(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
