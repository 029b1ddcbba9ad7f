/*
 * Applies one scheduled state change to a StreamSession. Kind 0 ends a backoff by resetting the
 * session to Initial and restarting it. Any other kind promotes a stream that is still open to
 * Healthy.
 */
package app.stream;

import util.Assertions;

public final class StreamStateTask implements Runnable {
    public final int kind;
    public final StreamSession stream;

    public StreamStateTask(StreamSession stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Leave backoff and restart the stream
                StreamSession session = this.stream;
                StreamState state = session.state;
                // The reset below assumes the session is still in Backoff, and this check guards
                // that before any state changes.
                Assertions.checkState(state == StreamState.Backoff,
                        "State should still be backoff but was %s",
                        state);
                session.state = StreamState.Initial;
                session.start();
                Assertions.checkState(session.isStarted(), "Stream should have started");
                break;
            default:
                // Mark the stream healthy if it is still open
                session = this.stream;
                // A stream closed before this task runs keeps its state rather than being marked
                // Healthy.
                if (session.isOpen()) {
                    session.state = StreamState.Healthy;
                }
        }
    }
}
