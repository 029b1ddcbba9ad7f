// Stand-in for Analytics Connector's event-names listener (the served artifact has no class under this name).
package analyticsevents;

import java.util.Set;

public interface EventNamesListener {
    void onEventNames(Set<?> eventNames);
}
