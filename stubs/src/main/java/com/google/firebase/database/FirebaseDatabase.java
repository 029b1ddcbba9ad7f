// Stand-in for Firebase Realtime Database's FirebaseDatabase (serves <firebase.data>/database.json).
package com.google.firebase.database;

public class FirebaseDatabase {
    /**
     * A new object on each call; Firebase returns one shared instance.
     */
    public static FirebaseDatabase getInstance() { return new FirebaseDatabase(); }

    public DatabaseReference getReference(String path) { return new DatabaseReference(path); }
}
