// Stand-in for Cloud Firestore's QuerySnapshot under a renamed package (not served here).
package app.store;

public class QuerySnapshot extends com.google.firebase.firestore.QuerySnapshot {}
