// Stand-in for the CAS SDK's dispatcher of fullscreen ad events to the app's callback (on the main thread).
package events;

import ads.AdContext;
import ads.AdEvent;
import com.velvovik.sdk.base.MainThread;

public final class AdEventReporter {
    private final AdContext listener;

    public AdEventReporter(AdContext listener) { this.listener = listener; }

    /** 1 completed, 2 closed, 3 failed (message), 5 shown, 7 impression (AdEvent). */
    public void report(int event, Object arg) {
        AdContext l = listener;
        if (l == null) return;
        MainThread.post(() -> {
            switch (event) {
                case 1: l.onComplete(); break;
                case 2: l.onDismiss(); break;
                case 3: l.onError(String.valueOf(arg)); break;
                default: l.onEvent((AdEvent) arg);
            }
        });
    }
}
