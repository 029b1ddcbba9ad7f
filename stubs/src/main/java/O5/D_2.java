// Stand-in for In-App Messaging's metrics logger client (not served here).
package O5;

import android.util.Log;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class D_2 {
    public Object c;
    public Executor g;
    public final Listeners f = new Listeners();

    public void c(S5.i_2 message, String event, boolean interaction) {
        // Only writes a log line; the real metrics client also reports the event.
        Log.d("FIAM.Headless", "Logging event " + event + " for campaign " + message.b.a + (interaction ? " (interaction)" : ""));
    }

    public static final class Listeners {
        public final Map<Object, Object> c = new ConcurrentHashMap<>();
        public final Map<Object, Object> d = new ConcurrentHashMap<>();
    }
}
