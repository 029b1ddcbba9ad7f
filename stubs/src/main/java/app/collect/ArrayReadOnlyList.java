// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava RegularImmutableList).
package app.collect;

import java.util.Collections;

public class ArrayReadOnlyList<T> extends ReadOnlyList<T> {
    public static final ArrayReadOnlyList<Object> EMPTY = new ArrayReadOnlyList<>();

    ArrayReadOnlyList() { super(Collections.<T>emptyList()); }
}
