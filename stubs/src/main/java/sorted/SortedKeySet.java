// Stand-in for Firebase Realtime Database's SortedMap/ImmutableSortedSet used by indexed nodes.
package sorted;

import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

public class SortedKeySet {
    public final Keys map;

    public SortedKeySet(Comparator<?> order) { map = new Keys(order); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class Keys extends TreeMap<Object, Object> {
        public Keys(Comparator order) { super(order); }

        public Object getMinKey() { return isEmpty() ? null : firstKey(); }

        public Object getMaxKey() { return isEmpty() ? null : lastKey(); }

        public Iterator<Object> reverseIterator() { return descendingKeySet().iterator(); }
    }
}
