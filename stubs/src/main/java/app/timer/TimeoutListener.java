// Stand-in for work-runtime's WorkTimer.TimeLimitExceededListener.
package app.timer;

public interface TimeoutListener {
    void onTimeLimitExceeded(String workSpecId);
}
