// Stand-in for kotlinx.coroutines' internal ChannelResult.Closed: the close cause.
package channel;

public class Closed extends Failed {
    public final Throwable cause;

    public Closed(Throwable cause) { this.cause = cause; }
}
