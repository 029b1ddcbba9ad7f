// Stand-in for Cloud Firestore's DocumentReference (a key held by a target or batch) as the renamed build names it (not served here).
package indexing;

import java.util.Comparator;
import model.EntryKey;

public final class Wrapper {
    public static final Comparator<Wrapper> byKey = Comparator.<Wrapper, EntryKey>comparing(w -> w.key).thenComparingInt(w -> w.sessionId);
    public static final Comparator<Wrapper> byId = Comparator.<Wrapper>comparingInt(w -> w.sessionId).thenComparing(w -> w.key);
    public final EntryKey key;
    public final int sessionId;

    public Wrapper(EntryKey key, int sessionId) {
        this.key = key;
        this.sessionId = sessionId;
    }
}
