// Stand-in for ExoPlayer 2 internals (not served here) (a guard that releases its semaphore after running).
package app.concurrent;

import java.util.concurrent.Semaphore;

public class SemaphoreGuard {
    public final Semaphore semaphore = new Semaphore(0);
}
