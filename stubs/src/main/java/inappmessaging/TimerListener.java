// Stand-in for In-App Messaging's RenewableTimer.Callback (not served here).
package inappmessaging;

public interface TimerListener {
    void onFinish();
}
