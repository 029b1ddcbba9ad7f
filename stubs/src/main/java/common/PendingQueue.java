// Stand-in for the CAS SDK's queue of pending requests (load requests waiting for initialization, show tasks).
package common;

import java.util.ArrayDeque;

public class PendingQueue extends ArrayDeque<Object> {
    public PendingQueue(int capacity) { super(capacity); }
}
