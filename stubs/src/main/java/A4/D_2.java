// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated ImmutableCollection.Builder (f = expandedCapacity).
package A4;

public final class D_2 {
    public static int f(int oldCapacity, int minCapacity) {
        int n = oldCapacity + (oldCapacity >> 1) + 1;
        if (n < minCapacity) n = Integer.highestOneBit(minCapacity - 1) << 1;
        return n < 0 ? Integer.MAX_VALUE : n;
    }
}
