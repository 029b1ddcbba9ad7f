// Stand-in for Cloud Firestore's ConnectivityMonitor callback as the renamed build names it (not served here).
package reachability;

import com.google.firebase.firestore.remote.ConnectivityMonitor.NetworkStatus;

public interface ReachabilityListener {
    void accept(NetworkStatus status);
}
