// Stand-in for AndroidX Navigation's graph start-destination lookup (renamed).
package helpers;

import navigation.Destination;
import navigation.DestinationGraph;

public final class GraphUtils {
    public static Destination startDestination(DestinationGraph graph) { return graph.findNode(graph.startDestinationId); }
}
