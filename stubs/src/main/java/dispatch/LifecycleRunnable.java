// Stand-in for lifecycle-service's dispatch runnable (renamed): delivers one event to the registry once.
package dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleRunnable implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    private boolean done;

    public LifecycleRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (done) return;
        done = true;
        registry.handleLifecycleEvent(event);
    }
}
