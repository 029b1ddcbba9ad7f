// Stand-in for Cloud Firestore's index callback type as the renamed build names it (not served here).
package app.index;

public interface IndexListener {
    void onIndex(int value);
}
