// Stand-in for Firebase Realtime Database's Context provider of the connection.
package source;

public interface TokenSource {
    Object provide();
}
