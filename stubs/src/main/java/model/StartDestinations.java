// Stand-in for AndroidX Navigation's findStartDestination (renamed): follows start destinations down nested graphs.
package model;

import navigation.Destination;
import navigation.DestinationGraph;

public final class StartDestinations {
    public static Destination find(DestinationGraph graph) {
        Destination d = graph;
        while (d instanceof DestinationGraph) d = ((DestinationGraph) d).findNode(((DestinationGraph) d).startDestinationId);
        return d;
    }
}
