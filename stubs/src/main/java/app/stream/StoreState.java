// Stand-in for Cloud Firestore's online-state holder of the remote store as the renamed build names it (not served here).
package app.stream;

public class StoreState {
    public int flags;
}
