// Stand-in for a renamed state snapshot: its values.
package state;

import java.util.List;

public class StateSnapshot {
    public final List<Object> values;

    public StateSnapshot(List<Object> values) { this.values = values; }
}
