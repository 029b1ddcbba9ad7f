// Stand-in for kotlinx.coroutines' internal buffered channel: a queue that can be closed; receives fail once empty and closed.
package channels;

import java.util.ArrayDeque;

public class BufferedQueue {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    public Throwable closeCause;
    public boolean closed;

    public synchronized boolean offer(Object item) {
        if (closed) return false;
        items.add(item);
        return true;
    }

    public synchronized boolean close(Throwable cause, boolean cancel) {
        if (closed) return false;
        closed = true;
        closeCause = cause;
        if (cancel) items.clear();
        return true;
    }

    public synchronized Object tryReceive() {
        Object next = items.poll();
        // An empty queue gives the same failure whether open or closed, with no close cause,
        // unlike kotlinx.coroutines.
        return next != null ? next : new ReceiveFailure();
    }
}
