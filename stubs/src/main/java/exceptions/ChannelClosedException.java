// Stand-in for kotlinx.coroutines' ClosedSendChannelException under a renamed name.
package exceptions;

public class ChannelClosedException extends IllegalStateException {
    public ChannelClosedException(String message) { super(message); }
}
