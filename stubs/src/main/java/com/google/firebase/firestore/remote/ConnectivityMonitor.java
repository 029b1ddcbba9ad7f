// Stand-in for Cloud Firestore's ConnectivityMonitor (not served here): only its NetworkStatus.
package com.google.firebase.firestore.remote;

public interface ConnectivityMonitor {
    enum NetworkStatus { UNREACHABLE, REACHABLE }
}
