// Stand-in for the foreground watcher of Cloud Firestore's AndroidConnectivityMonitor, as the renamed build names it
// (not served here): when an activity starts after the app went to the background, calls the owner's onEnterForeground().
package app.stream;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private final Object owner;
    private final AtomicBoolean inBackground;

    public ForegroundTracker(Object owner, AtomicBoolean inBackground) {
        this.owner = owner;
        this.inBackground = inBackground;
    }

    public void onActivityStarted(Activity activity) {
        if (!inBackground.compareAndSet(true, false)) return;
        try {
            owner.getClass().getMethod("onEnterForeground").invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void onActivityCreated(Activity a, Bundle b) {}
    public void onActivityResumed(Activity a) {}
    public void onActivityPaused(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    public void onActivityDestroyed(Activity a) {}
}
