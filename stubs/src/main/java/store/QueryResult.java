// Stand-in for Cloud Firestore's QuerySnapshot under a renamed name (not served here).
package store;

public class QueryResult extends s5.z_2 {}
