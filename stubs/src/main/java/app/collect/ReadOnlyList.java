// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava ImmutableList).
package app.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReadOnlyList<T> extends AbstractList<T> {
    final List<T> items;

    ReadOnlyList(List<T> items) { this.items = items; }

    /**
     * Accepts null elements, unlike Guava's ImmutableList, which throws.
     */
    public static <T> ReadOnlyList<T> copyOf(Collection<? extends T> items) { return new ReadOnlyList<>(new ArrayList<T>(items)); }

    @Override
    public T get(int index) { return items.get(index); }

    @Override
    public int size() { return items.size(); }
}
