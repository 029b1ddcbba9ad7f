// Stand-in for Firebase Realtime Database's DatabaseError under a renamed name.
package database;

public class DbError extends com.google.firebase.database.DatabaseError {
    public DbError(com.google.firebase.database.DatabaseError e) { super(e); }
}
