// Stand-in for Cloud Firestore's CollectionReference (not served here).
package com.google.firebase.firestore;

public class CollectionReference extends Query {}
