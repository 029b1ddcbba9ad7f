// Stand-in for kotlinx.coroutines' internal owner-tracking semaphore (the mutex base).
package app.sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class SemaphoreImpl extends SemaphoreCore {
    public static final AtomicReferenceFieldUpdater<SemaphoreImpl, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SemaphoreImpl.class, Object.class, "owner");
    public volatile Object owner;

    public SemaphoreImpl(int permits) { super(permits); }

    public void release(Object expectedOwner) {
        if (expectedOwner != null && owner != expectedOwner) throw new IllegalStateException("This mutex is locked by " + owner + ", but " + expectedOwner + " is expected");
        ownerUpdater.set(this, null);
        // Releases even when nothing is held, while kotlinx throws if permits would exceed the
        // limit.
        release();
    }
}
