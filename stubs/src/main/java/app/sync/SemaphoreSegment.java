// Stand-in for kotlinx.coroutines' internal semaphore queue segment.
package app.sync;

public final class SemaphoreSegment {
    public final long id;
    public final SemaphoreSegment prev;
    public int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
