// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava ImmutableList.Builder).
package app.collect;

import java.util.ArrayList;
import java.util.List;

public class ReadOnlyListBuilder<T> {
    private final List<T> items = new ArrayList<>();

    /**
     * Accepts null, unlike Guava's ImmutableList.Builder.add, which throws NullPointerException.
     */
    public ReadOnlyListBuilder<T> add(T item) {
        items.add(item);
        return this;
    }

    public ReadOnlyList<T> build() { return ReadOnlyList.copyOf(items); }
}
