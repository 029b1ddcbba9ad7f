// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava Iterators.emptyListIterator).
package app.collect;

import java.util.NoSuchElementException;

public final class ListCursors {
    public static final ListCursor EMPTY = new ListCursor() {
        public boolean hasNext() { return false; }
        public Object next() { throw new NoSuchElementException(); }
        public boolean hasPrevious() { return false; }
        public Object previous() { throw new NoSuchElementException(); }
        public int nextIndex() { return 0; }
        public int previousIndex() { return -1; }
        public void remove() { throw new UnsupportedOperationException(); }
        public void set(Object o) { throw new UnsupportedOperationException(); }
        public void add(Object o) { throw new UnsupportedOperationException(); }
    };
}
