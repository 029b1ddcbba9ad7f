// Stand-in for ExoPlayer 2 internals (not served here) (an event-flag listener invocation).
package player;

public class ListenerInvocation {
    public final int kind;

    public ListenerInvocation(int kind) { this.kind = kind; }
}
