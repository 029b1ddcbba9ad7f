// Stand-in for Firebase Realtime Database's ChildKey (a child name; minKey/maxKey sort before/after all).
package snapshot;

public class ChildKey implements Comparable<ChildKey> {
    public static final ChildKey minKey = new ChildKey("[MIN_NAME]"), maxKey = new ChildKey("[MAX_KEY]");
    public final String name;

    public ChildKey(String name) { this.name = name; }

    public int compareTo(ChildKey o) {
        if (this == o) return 0;
        if (this == minKey || o == maxKey) return -1;
        if (this == maxKey || o == minKey) return 1;
        // Compares names only as strings; Firebase sorts integer keys first, numerically.
        return name.compareTo(o.name);
    }

    public boolean equals(Object o) { return o instanceof ChildKey && ((ChildKey) o).name.equals(name); }

    public int hashCode() { return name.hashCode(); }
}
