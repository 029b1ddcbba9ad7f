// Stand-in for AndroidX Navigation's NavGraph (renamed): child destinations by id and the start destination id.
package navigation;

import java.util.HashMap;
import java.util.Map;

public class DestinationGraph extends Destination {
    public final Map<Integer, Destination> nodes = new HashMap<>();
    public int startDestinationId;

    public void addDestination(Destination d) {
        d.parent = this;
        nodes.put(d.id, d);
    }

    /**
     * Own children only; NavGraph also searches its parents.
     */
    public Destination findNode(int id) { return nodes.get(id); }
}
