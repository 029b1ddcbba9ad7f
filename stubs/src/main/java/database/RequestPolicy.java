// Stand-in for Firebase Realtime Database's DataSnapshot under a renamed name; Binder is a
// ValueEventListener that receives it as bindText.
package database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class RequestPolicy extends DataSnapshot {
    public RequestPolicy(DataSnapshot s) { super(s); }

    public interface Binder extends ValueEventListener {
        void bindText(RequestPolicy snapshot);

        default void onDataChange(DataSnapshot s) { bindText(new RequestPolicy(s)); }

        default void onCancelled(DatabaseError e) { android.util.Log.w("RTDB", e.getMessage()); }
    }
}
