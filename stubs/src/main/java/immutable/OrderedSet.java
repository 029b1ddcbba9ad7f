// Stand-in for Cloud Firestore's ImmutableSortedSet as the renamed build names it (not served here): a sorted set changed by copying.
package immutable;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

public final class OrderedSet {
    private final TreeSet<Object> items;

    @SuppressWarnings("unchecked")
    public OrderedSet(Collection<?> items, Comparator<?> order) {
        this.items = new TreeSet<>((Comparator<Object>) order);
        this.items.addAll(items);
    }

    private OrderedSet(TreeSet<Object> items) { this.items = items; }

    public OrderedSet insert(Object item) {
        TreeSet<Object> s = new TreeSet<>(items);
        s.add(item);
        return new OrderedSet(s);
    }

    public OrderedSet remove(Object item) {
        TreeSet<Object> s = new TreeSet<>(items);
        s.remove(item);
        return new OrderedSet(s);
    }

    public Cursor iteratorFrom(Object from) { return new Cursor(items.tailSet(from, true).iterator()); }

    public static final class Cursor {
        public final Iterator<Object> iterator;

        Cursor(Iterator<Object> iterator) { this.iterator = iterator; }

        public Object next() { return iterator.next(); }
    }
}
