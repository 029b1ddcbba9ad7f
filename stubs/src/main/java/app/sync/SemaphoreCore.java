// Stand-in for kotlinx.coroutines' internal semaphore core (permit counting).
package app.sync;

import java.util.concurrent.Semaphore;

public class SemaphoreCore {
    public final Semaphore permits;

    public SemaphoreCore(int permits) { this.permits = new Semaphore(permits); }

    public boolean tryAcquire() { return permits.tryAcquire(); }

    public void release() { permits.release(); }
}
