// Stand-in for DivKit's expression list holder (renamed): a snapshot of its current values.
package expressions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExpressionList {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    public Snapshot snapshot() { return new Snapshot(new ArrayList<>(entries.values())); }

    public static final class Snapshot {
        private final Collection<Object> values;

        Snapshot(Collection<Object> values) { this.values = values; }

        public Collection<Object> values() { return values; }
    }
}
