// Stand-in for Cloud Firestore's Supplier type of the renamed build (not served here).
package app.supply;

public interface Supplier {
    Object get();
}
