// Stand-in for Cloud Firestore's ConnectivityMonitor callback as the renamed build names it (not served here).
package reachability;

import app.stream.ReachabilityStatus;

public interface ReachabilityListener {
    void accept(ReachabilityStatus status);
}
