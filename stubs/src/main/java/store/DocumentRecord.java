// Stand-in for Cloud Firestore's QueryDocumentSnapshot under a renamed name (not served here).
package store;

public class DocumentRecord extends QueryDocumentRecord {}
