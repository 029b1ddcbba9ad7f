// Stand-in for R8-merged library runnables (Material's sheet settle step, a consent dialog task); the library work is not reproduced.
package app.stream;

public final class StreamTask implements Runnable {
    public final Object target;
    public final int kind;

    public StreamTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
