// Stand-in for Firebase Realtime Database's FirebaseDatabase under a renamed name.
package database;

public class DatabaseClient extends com.google.firebase.database.FirebaseDatabase {
    public static DatabaseClient getInstance() { return new DatabaseClient(); }
}
