// Stand-in for Cloud Firestore's QueryDocumentSnapshot under a renamed name (not served here); the snapshot class queries create.
package app.store;

public class QueryDocument extends DocumentSnapshot {}
