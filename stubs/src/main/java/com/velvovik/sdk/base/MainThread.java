// Stand-in for the CAS SDK's main-thread and worker-thread schedulers.
package com.velvovik.sdk.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class MainThread {
    public static final Poster handler = new Poster(Looper.getMainLooper());
    public static final Poster mainHandler = handler;
    public static final Poster executor;

    static {
        HandlerThread thread = new HandlerThread("CASHandler");
        thread.start();
        executor = new Poster(thread.getLooper());
    }

    public static void post(Runnable task) { handler.post(0, task); }

    public static void postDelayed(long delayMs, Runnable task) { handler.post(delayMs, task); }

    public static void schedule(long delayMs, BaseAdListener task) {
        task.setHandler(handler.handler);
        handler.post(delayMs, task);
    }

    public static void cancel(Runnable task) {
        handler.handler.removeCallbacks(task);
        executor.handler.removeCallbacks(task);
    }

    public static boolean isWorkerThread() { return Looper.myLooper() == executor.handler.getLooper(); }

    public static final class Poster {
        public final Handler handler;

        Poster(Looper looper) { handler = new Handler(looper); }

        public void post(long delayMs, Runnable task) { handler.postDelayed(task, delayMs); }

        public void schedule(int delayMs, Runnable task) { post(delayMs, task); }

        public void execute(Runnable task) { handler.post(task); }
    }
}
