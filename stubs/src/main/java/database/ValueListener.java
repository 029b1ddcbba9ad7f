// Stand-in for Firebase Realtime Database's ValueEventListener under a renamed name.
package database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface ValueListener extends ValueEventListener {
    void updateLikeCounts(snapshot.Snapshot snapshot);

    void onCancelled(DbError error);

    default void onDataChange(DataSnapshot s) { updateLikeCounts(new snapshot.Snapshot(s)); }

    default void onCancelled(DatabaseError e) { onCancelled(new DbError(e)); }
}
