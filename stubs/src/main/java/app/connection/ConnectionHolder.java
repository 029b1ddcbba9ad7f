// Stand-in for ExoPlayer 2 internals (not served here) (the holder of a connection state).
package app.connection;

public class ConnectionHolder {
    public ConnectionState state;
}
