// Stand-in for DivKit's card state (renamed): state id and the block states under it.
package viewstate;

import java.util.HashMap;
import java.util.Map;

public class StateEntry {
    public final long stateId;
    public final Map<String, String> blockStates;

    public StateEntry(long stateId) { this(stateId, new HashMap<>()); }

    public StateEntry(long stateId, Map<String, String> blockStates) {
        this.stateId = stateId;
        this.blockStates = blockStates;
    }
}
