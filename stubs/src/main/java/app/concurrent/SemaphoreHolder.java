// Stand-in for ExoPlayer 2 internals (not served here) (a task holder that releases its semaphore after running).
package app.concurrent;

import java.util.concurrent.Semaphore;

public class SemaphoreHolder {
    public final Semaphore semaphore = new Semaphore(0);
}
