// Stand-in for Cloud Firestore's ConnectivityMonitor.NetworkStatus as the renamed build names it (not served here).
package app.stream;

public enum ReachabilityStatus { UNREACHABLE, REACHABLE }
