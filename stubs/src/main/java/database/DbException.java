// Stand-in for Firebase Realtime Database's DatabaseException under a renamed name.
package database;

public class DbException extends RuntimeException {
    public DbException(String message) { super(message); }
}
