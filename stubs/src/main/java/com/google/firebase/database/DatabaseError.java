// Stand-in for Firebase Realtime Database's DatabaseError.
package com.google.firebase.database;

public class DatabaseError {
    final int code;
    final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    protected DatabaseError(DatabaseError e) { this(e.code, e.message); }

    public String getMessage() { return message; }
}
