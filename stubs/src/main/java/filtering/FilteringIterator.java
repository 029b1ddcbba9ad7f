// Stand-in for Kotlin's internal FilteringSequence iterator.
package filtering;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator<Object> {
    private final FilteringSequence seq;
    private final Iterator<Object> it;
    private Object nextItem;
    private boolean ready;

    public FilteringIterator(FilteringSequence seq) {
        this.seq = seq;
        this.it = seq.source.iterator();
    }

    public boolean hasNext() {
        while (!ready && it.hasNext()) {
            Object o = it.next();
            if (seq.predicate.invoke(o) == seq.sendWhen) { nextItem = o; ready = true; }
        }
        return ready;
    }

    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        ready = false;
        return nextItem;
    }
}
