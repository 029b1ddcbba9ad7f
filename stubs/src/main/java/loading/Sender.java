// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (posts a failed status back to its target).
package loading;

public class Sender implements Runnable {
    public final Object target;
    public final int status;
    public final int kind;
    public boolean delivered;

    public Sender(Object target, int status, int kind) {
        this.target = target;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() { delivered = true; }
}
