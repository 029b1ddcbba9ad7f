// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (posts a loaded payload back to its target).
package tasks;

public class Task implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public boolean delivered;

    public Task(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() { delivered = true; }
}
