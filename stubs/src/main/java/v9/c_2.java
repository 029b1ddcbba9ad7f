// Stand-in for gRPC's ClientCalls.ThreadlessExecutor (not served here).
package v9;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class c_2 implements Executor {
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public void execute(Runnable r) {
        queue.add(r);
    }

    public void d() throws InterruptedException {
        // This gives up after 100 ms with nothing run, whereas gRPC's executor keeps waiting until
        // a task arrives.
        Runnable r = queue.poll(100, TimeUnit.MILLISECONDS);
        while (r != null) {
            r.run();
            r = queue.poll();
        }
    }

    public void shutdown() {
        queue.clear();
    }
}
