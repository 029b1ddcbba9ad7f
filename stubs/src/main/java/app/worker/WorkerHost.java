// Stand-in for ExoPlayer 2 internals (not served here) (the host of a connection).
package app.worker;

import app.connection.ConnectionHolder;

public class WorkerHost {
    public ConnectionHolder connection;
}
