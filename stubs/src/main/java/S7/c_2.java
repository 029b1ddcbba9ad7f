// Stand-in for Firebase Realtime Database's DataSnapshot under its obfuscated name.
package S7;

public class c_2 extends com.google.firebase.database.DataSnapshot {
    public c_2(com.google.firebase.database.DataSnapshot s) { super(s); }
}
