// Stand-in for ExoPlayer 2 internals (not served here) (ConditionVariable).
package sync;

public class ConditionVariable {
    private boolean isOpen;

    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }

    public synchronized void block() throws InterruptedException {
        while (!isOpen) wait();
    }
}
