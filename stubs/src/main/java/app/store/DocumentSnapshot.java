// Stand-in for Cloud Firestore's DocumentSnapshot under a renamed package (not served here).
package app.store;

public class DocumentSnapshot extends store.DocumentRecord {}
