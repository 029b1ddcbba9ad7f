// Stand-in for Cloud Firestore's Query under a renamed name (not served here).
package store;

public class ResultQuery extends com.google.firebase.firestore.Query {}
