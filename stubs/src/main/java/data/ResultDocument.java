// Stand-in for Cloud Firestore's DocumentSnapshot under a renamed name (not served here).
package data;

public class ResultDocument extends store.DocumentResult {}
