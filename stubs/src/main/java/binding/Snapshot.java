// Stand-in for Firebase Realtime Database's DataSnapshot under a renamed name.
package binding;

public class Snapshot extends com.google.firebase.database.DataSnapshot {
    public Snapshot(com.google.firebase.database.DataSnapshot s) { super(s); }
}
