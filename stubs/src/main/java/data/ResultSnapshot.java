// Stand-in for Cloud Firestore's QuerySnapshot under a renamed name (not served here); the snapshot class queries create.
package data;

public class ResultSnapshot extends store.QueryResult {}
