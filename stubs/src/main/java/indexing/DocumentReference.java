// Stand-in for Cloud Firestore's local DocumentReference (a key held by a target or batch; not served here).
package indexing;

import java.util.Comparator;
import model.EntryKey;

public final class DocumentReference {
    public static final Comparator<DocumentReference> byKey = Comparator.<DocumentReference, EntryKey>comparing(ref -> ref.key).thenComparingInt(ref -> ref.targetOrBatchId);
    public static final Comparator<DocumentReference> byId = Comparator.<DocumentReference>comparingInt(ref -> ref.targetOrBatchId).thenComparing(ref -> ref.key);
    public final EntryKey key;
    public final int targetOrBatchId;

    public DocumentReference(EntryKey key, int targetOrBatchId) {
        this.key = key;
        this.targetOrBatchId = targetOrBatchId;
    }
}
