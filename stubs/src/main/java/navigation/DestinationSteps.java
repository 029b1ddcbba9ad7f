// Stand-in for AndroidX Navigation's hierarchy step function (renamed): each destination's parent.
package navigation;

import kotlin.jvm.functions.Function1;

public final class DestinationSteps {
    public static final Function1<Destination, Destination> next = d -> d.parent;
}
