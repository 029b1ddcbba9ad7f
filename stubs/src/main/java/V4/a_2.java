// Stand-in for Firebase Realtime Database's DatabaseError under its obfuscated name.
package V4;

public class a_2 extends com.google.firebase.database.DatabaseError {
    public a_2(com.google.firebase.database.DatabaseError e) { super(e); }
}
