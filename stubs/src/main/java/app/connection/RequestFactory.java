// Stand-in for ExoPlayer 2 internals (not served here) (an event-invocation code).
package app.connection;

public class RequestFactory {
    public final int kind;

    public RequestFactory(int kind) { this.kind = kind; }
}
