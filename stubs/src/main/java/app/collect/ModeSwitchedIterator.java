// Stand-in for Kotlin's reversed-list view iterator: walks the list view from a start index.
package app.collect;

import java.util.List;
import java.util.ListIterator;

/**
 * The start index goes unchecked, and stepping past either end throws IndexOutOfBoundsException
 * instead of Kotlin's NoSuchElementException.
 */
public final class ModeSwitchedIterator implements ListIterator<Object> {
    private final List<Object> list;
    private int next;

    public ModeSwitchedIterator(List<Object> list, int index) {
        this.list = list;
        this.next = index;
    }

    public boolean hasNext() { return next < list.size(); }
    public Object next() { return list.get(next++); }
    public boolean hasPrevious() { return next > 0; }
    public Object previous() { return list.get(--next); }
    public int nextIndex() { return next; }
    public int previousIndex() { return next - 1; }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object o) { throw new UnsupportedOperationException(); }
    public void add(Object o) { throw new UnsupportedOperationException(); }
}
