// Stand-in for Glide's active-resources cleaner runnable (renamed): drains the owner's reference queue.
package tasks;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import resource.ResourceReference;

public final class TaskRunnable implements Runnable {
    final Object owner;
    final int kind;

    public TaskRunnable(Object owner, int kind) { this.owner = owner; this.kind = kind; }

    @Override
    public void run() {
        // The owner (an excluded first-commit class, so reached reflectively) keeps the queue in `tertiary`
        // and drops each cleared reference in removeAndNotify.
        try {
            ReferenceQueue<?> queue = (ReferenceQueue<?>) owner.getClass().getField("tertiary").get(owner);
            Method release = owner.getClass().getMethod("removeAndNotify", ResourceReference.class);
            while (!Thread.currentThread().isInterrupted()) release.invoke(owner, queue.remove());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
