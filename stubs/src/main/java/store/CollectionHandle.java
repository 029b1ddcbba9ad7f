// Stand-in for Cloud Firestore's CollectionReference under a renamed name (not served here).
package store;

public class CollectionHandle extends s5.w_2 {}
