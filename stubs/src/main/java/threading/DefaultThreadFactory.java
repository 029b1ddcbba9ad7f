// Stand-in for a renamed thread factory: names and numbers its threads.
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public DefaultThreadFactory(int kind) { this.kind = kind; }

    @Override
    public Thread newThread(Runnable r) { return new Thread(r, "thread-" + kind + "-" + count.incrementAndGet()); }
}
