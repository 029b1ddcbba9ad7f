// Stand-in for Firebase Realtime Database's ValueEventListener under a renamed name.
package database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface DatabaseListener extends ValueEventListener {
    void bindResultDigits(binding.Snapshot snapshot);

    void showServerError(LoadError error);

    default void onDataChange(DataSnapshot s) { bindResultDigits(new binding.Snapshot(s)); }

    default void onCancelled(DatabaseError e) { showServerError(new LoadError(e)); }
}
