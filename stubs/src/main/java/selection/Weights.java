// Stand-in for ExoPlayer 2 internals (not served here) (track selector orderings).
package selection;

import ordering.SortOrder;

public final class Weights {
    public static final SortOrder defaultOrder = new SortOrder(1);
    public static final SortOrder noOrder = new SortOrder(0);
}
