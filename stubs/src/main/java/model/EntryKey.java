// Stand-in for Cloud Firestore's DocumentKey as the renamed build names it (not served here): a document path, ordered by its text.
package model;

import immutable.OrderedSet;
import java.util.Collections;
import java.util.Comparator;

public final class EntryKey implements Comparable<EntryKey> {
    public static final OrderedSet emptySet = new OrderedSet(Collections.emptyList(), Comparator.naturalOrder());
    public final String path;

    public EntryKey(String path) { this.path = path; }

    public static EntryKey empty() { return new EntryKey(""); }

    /**
     * Whole-text order; Firestore orders segment by segment.
     */
    public int compareTo(EntryKey o) { return path.compareTo(o.path); }

    public boolean equals(Object o) { return o instanceof EntryKey && ((EntryKey) o).path.equals(path); }

    public int hashCode() { return path.hashCode(); }
}
