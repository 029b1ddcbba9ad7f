// Stand-in for a renamed deferred initialization task: runs the initializer's work for its owner.
package deferred;

public class DeferredAction implements Runnable {
    public final int kind;
    public final Object initializer, owner;

    public DeferredAction(int kind, Object initializer, Object owner) {
        this.kind = kind;
        this.initializer = initializer;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (initializer instanceof Runnable) ((Runnable) initializer).run();
    }
}
