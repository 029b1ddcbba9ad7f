// Stand-in for an observer-list iterator that tolerates changes during iteration (walks a snapshot).
package app.expression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ObserverIterator implements Iterator<Object> {
    private final Iterator<Object> it;

    public ObserverIterator(Collection<?> observers) { it = new ArrayList<Object>(observers).iterator(); }

    public boolean hasNext() { return it.hasNext(); }

    public Object next() { return it.next(); }
}
