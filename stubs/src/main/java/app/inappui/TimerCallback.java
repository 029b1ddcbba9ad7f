// Stand-in for In-App Messaging's RenewableTimer.Callback (not served here).
package app.inappui;

public interface TimerCallback {
    void onFinish();
}
