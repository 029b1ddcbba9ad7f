// Stand-in for Cloud Firestore's DocumentSnapshot under a renamed package (not served here).
package app.firestore;

public class DocumentSnapshot extends store.QueryDocumentRecord {}
