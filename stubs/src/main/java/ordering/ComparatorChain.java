// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava ComparisonChain).
package ordering;

import java.util.Comparator;

public class ComparatorChain {
    private final int result;

    ComparatorChain(int result) { this.result = result; }

    public static ComparatorChain start(int result) { return new ComparatorChain(result); }

    public ComparatorChain compareInts(int a, int b) { return result != 0 ? this : new ComparatorChain(Integer.compare(a, b)); }

    /**
     * Keeps c's raw value, whereas Guava's chain reduces it to -1 or 1.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ComparatorChain compare(Object a, Object b, Comparator c) { return result != 0 ? this : new ComparatorChain(c.compare(a, b)); }

    public int result() { return result; }
}
