// Stand-in for Firebase Realtime Database's DatabaseError under a renamed name.
package database;

public class LoadError extends com.google.firebase.database.DatabaseError {
    public LoadError(com.google.firebase.database.DatabaseError e) { super(e); }
}
