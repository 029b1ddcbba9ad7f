// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava ComparisonChain.start()).
package ordering;

public final class ComparatorFactory {
    public static final ComparatorChain chain = new ComparatorChain(0);
}
