// Stand-in for Cloud Firestore's QueryDocumentSnapshot (not served here); the snapshot class queries create.
package com.google.firebase.firestore;

public class QueryDocumentSnapshot extends DocumentSnapshot {}
