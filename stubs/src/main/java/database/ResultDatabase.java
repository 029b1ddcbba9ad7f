// Stand-in for Firebase Realtime Database's FirebaseDatabase under a renamed name.
package database;

public class ResultDatabase extends com.google.firebase.database.FirebaseDatabase {
    public static ResultDatabase getInstance() { return new ResultDatabase(); }
}
