// Stand-in for Firebase Realtime Database's ValueEventListener under its obfuscated name (u = onDataChange, g = onCancelled).
package V4;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface k_2 extends ValueEventListener {
    void u(S7.c_2 snapshot);

    void g(a_2 error);

    default void onDataChange(DataSnapshot s) { u(new S7.c_2(s)); }

    default void onCancelled(DatabaseError e) { g(new a_2(e)); }
}
