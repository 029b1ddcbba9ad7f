// Stand-in for In-App Messaging's analytics event-names sink (not served here).
package analytics;

import java.util.HashSet;

public interface FiamEventSink {
    void dispatchFiamEvents(HashSet<?> events);
}
