// Stand-in for Cloud Firestore's Query under a renamed name (not served here); the query class the builders return.
package app.firestore;

public class FirestoreQuery extends store.ResultQuery {}
