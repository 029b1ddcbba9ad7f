// Stand-in for WorkManager internals (WorkTimer's thread factory: numbered WorkManager-WorkTimer threads).
package app.util2;

import java.util.concurrent.ThreadFactory;

public final class WorkThreadFactory implements ThreadFactory {
    public int count;

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r);
        t.setName("WorkManager-WorkTimer-thread-" + count++);
        return t;
    }
}
