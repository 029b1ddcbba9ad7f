// Stand-in for Firebase Realtime Database's PersistentConnection (keeps listens; this stand-in never connects, so nothing is sent).
package connection;

import java.util.HashMap;
import java.util.Map;

/**
 * Never connects: both checks return false, sends throw, and doIdleCheck does nothing, unlike
 * PersistentConnection.
 */
public class PersistentLink {
    public final logging.LogWrapper logger = new logging.LogWrapper("PersistentConnection");
    public final Map<ListenSpec, ListenEntry> listens = new HashMap<>();
    public String authToken;

    public boolean isConnected() { return false; }

    public boolean connected() { return false; }

    public void sendAuth(boolean restoreState) { throw new IllegalStateException("not connected"); }

    public void sendListen(ListenEntry entry) { throw new IllegalStateException("not connected"); }

    public void sendAction(String action, boolean isSensitive, Map<String, ?> data, Object onResponse) { throw new IllegalStateException("not connected"); }

    public ListenEntry removeListen(ListenSpec spec) { return listens.remove(spec); }

    public void doIdleCheck() {}
}
