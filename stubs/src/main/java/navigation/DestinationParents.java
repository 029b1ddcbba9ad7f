// Stand-in for AndroidX Navigation's parent step function (renamed).
package navigation;

import kotlin.jvm.functions.Function1;

public final class DestinationParents {
    public static final Function1<Destination, Destination> parentOf = d -> d.parent;
}
