// Stand-in for Cloud Firestore's DocumentSnapshot under a renamed name (not served here).
package store;

public class DocumentResult extends s5.h_2 {}
