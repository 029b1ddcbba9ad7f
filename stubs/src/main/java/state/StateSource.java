// Stand-in for an R8-merged (renamed) source: two payload slots and, for news items, a database snapshot read by child.
package state;

import com.google.firebase.database.DataSnapshot;

public class StateSource {
    public Object secondary, tertiary;
    public final DataSnapshot snapshot;

    public StateSource(Object secondary, Object tertiary, DataSnapshot snapshot) {
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.snapshot = snapshot;
    }

    public DataSnapshot child(String key) { return snapshot.child(key); }
}
