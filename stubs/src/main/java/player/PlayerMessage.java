// Stand-in for ExoPlayer 2 internals (not served here) (PlayerMessage).
package player;

public class PlayerMessage {
    public Target target;
    public int type;
    public Object payload;
    public boolean isProcessed;

    /**
     * Ignores isDelivered, which ExoPlayer's PlayerMessage records.
     */
    public synchronized void markAsProcessed(boolean isDelivered) {
        isProcessed = true;
        notifyAll();
    }

    public interface Target {
        void handleMessage(int messageType, Object message) throws PlaybackException;
    }
}
