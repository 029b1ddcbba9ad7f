// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated shaded-Guava ImmutableList.
package A4;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class X_2 extends AbstractList<Object> {
    final List<Object> items;

    X_2(Object[] items, int size) { this.items = Arrays.asList(Arrays.copyOf(items, size)); }

    @Override
    public Object get(int index) { return items.get(index); }

    @Override
    public int size() { return items.size(); }
}
