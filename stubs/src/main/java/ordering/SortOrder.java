// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava Ordering over Comparables).
package ordering;

import java.util.Comparator;

public class SortOrder implements Comparator<Object> {
    private final int sign;

    public SortOrder(int sign) { this.sign = sign; }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object a, Object b) { return sign == 0 ? 0 : sign * ((Comparable<Object>) a).compareTo(b); }

    public SortOrder reverse() { return new SortOrder(-sign); }
}
